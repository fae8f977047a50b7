package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for a row with negative and positive buttons, an icon and a container. All four
 * are final and are set once, in the constructor.
 */
public abstract class ButtonRowBinding extends e1.i_2 {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final ImageView icon;
    public final LinearLayout container;

    public ButtonRowBinding(e1.c_2 _bindingComponent, View _root,
            MaterialButton negativeButton,
            MaterialButton positiveButton,
            ImageView icon,
            LinearLayout container) {
        super(0, _root, _bindingComponent);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.icon = icon;
        this.container = container;
    }
}

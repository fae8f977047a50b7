/*
 * Abstract data binding base for a row of two MaterialButtons, an ImageView and a LinearLayout; a
 * subclass finds the views and passes them in, and the component and root go on to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final ImageView icon;
    public final LinearLayout container;

    public final ImageView ivAlert;
    public ButtonRowBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialButton negativeButton,
            MaterialButton positiveButton,
            ImageView icon,
            LinearLayout container) {
        // The 0 is the local field count, so this binding observes no observable fields of its
        // own.
        super(_bindingComponent, _root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.icon = icon;
        this.container = container;
        // ivAlert is not a separate view: it points at the same ImageView as icon, so both names
        // reach one object.
        this.ivAlert = this.icon;
    }
}

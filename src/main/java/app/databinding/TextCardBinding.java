/*
 * Abstract binding that holds six views of a text card and only stores them: two plain text views,
 * two material text views, an image and a container.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextCardBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final MaterialTextView valueText;
    public final ImageView iconView;
    public final ConstraintLayout container;
    public final MaterialTextView captionText;
    public static final int layoutVersion = 0;

    public TextCardBinding(DataBindingComponent bindingComponent, View root, TextView primaryText,TextView secondaryText,ConstraintLayout container, ImageView iconView,MaterialTextView valueText,MaterialTextView captionText) {
        // Zero local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // After the two text views, parameters arrive as container, icon, value and caption, which
        // differs from the order the fields are declared.
        this.container = container;
        this.iconView = iconView;
        this.valueText = valueText;
        this.captionText = captionText;
    }


}

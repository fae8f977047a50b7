package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding that holds one image button and two material buttons, stored in constructor order.
 */
public abstract class IconButtonBinding extends ViewDataBinding {

    public final AppCompatImageButton iconButton;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public static final int layoutVersion = 0;

    public IconButtonBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton iconButton,MaterialButton leftButton,MaterialButton rightButton) {
        // Passes 0 as the first argument, as TextCardBinding does.
        super(bindingComponent, root, 0);
        this.iconButton = iconButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }


}

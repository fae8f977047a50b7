/*
 * Abstract binding that holds an icon button and two material buttons. Static helpers inflate or
 * bind the icon_button layout through DataBindingUtil's default component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class IconButtonBinding extends ViewDataBinding {

    public final AppCompatImageButton iconButton;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public static final int layoutVersion = 0;

    public IconButtonBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton iconButton,MaterialButton leftButton,MaterialButton rightButton) {
        // Zero local observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.iconButton = iconButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }


    public static IconButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and builds its binding. When attachToParent is
        // false, the parent only supplies layout parameters.
        return inflateInternal(inflater, R.layout.icon_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IconButtonBinding inflate(LayoutInflater inflater) {
        // With no parent, the new root gets no parent layout parameters and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    public static IconButtonBinding bind(View view) {
        // The cast assumes the view belongs to the icon_button layout, whose binding is an
        // IconButtonBinding.
        return (IconButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.icon_button);
    }
}

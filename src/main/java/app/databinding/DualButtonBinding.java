/*
 * Holds two custom buttons and an icon exactly as passed in, in fields that never change
 * afterwards. Nothing is looked up by id; the constructor only forwards root to ViewDataBinding
 * before storing them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final CustomButton negativeButton;
    public final CustomButton positiveButton;

    public DualButtonBinding(DataBindingComponent bindingComponent, View root,
                             CustomButton positiveButton, CustomButton negativeButton, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
    }
}

/*
 * Base for a binding that keeps one ImageView and one TextView handed over by the subclass, with
 * no observed fields; DEFAULT_INDEX is set to 0 in the static block.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemTitleBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final ImageView iconView;
    public final TextView labelText;

    static {
        DEFAULT_INDEX = 0;
    }

    public ItemTitleBindingBase(DataBindingComponent bindingComponent, View rootView, ImageView iconView, TextView labelText) {
        super(bindingComponent, rootView, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}

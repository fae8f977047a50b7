package app.databinding;

import android.view.View;

import binding.ViewDataBinding;

/**
 * Thin base that passes its arguments unchanged to ViewDataBinding.
 */
public abstract class BindingBase extends ViewDataBinding {
    public BindingBase(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}

package app.databinding;

import android.view.View;

import binding.ViewDataBinding;

public abstract class AbstractPlainBinding extends ViewDataBinding {

    /**
     * Lets the subclass choose the local field count; all three arguments pass through unchanged.
     */
    public AbstractPlainBinding(int localFieldCount, View view, Object obj) {
        super(localFieldCount, view, obj);
    }
}

/*
 * Abstract ViewDataBinding base that adds no views or state and only passes the binding component,
 * root view and local field count up to the superclass.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for layout/None.
 */
public abstract class TransactionsBindingBase extends ViewDataBinding {
    protected TransactionsBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

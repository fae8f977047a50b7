/*
 * Adds no fields; forwards the binding component, root view and local-field count unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractPlainBinding extends ViewDataBinding {

    public AbstractPlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

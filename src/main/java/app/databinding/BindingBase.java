/*
 * Thin abstract ViewDataBinding base that passes the component, root view and local field count
 * through unchanged.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class BindingBase extends ViewDataBinding {
    public BindingBase(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}

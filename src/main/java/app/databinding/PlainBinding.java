/*
 * Abstract base that only forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object bindingTarget, View root, int localFieldCount) {
        super(bindingTarget, root, localFieldCount);
    }
}

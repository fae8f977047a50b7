/*
 * Adds nothing to ViewDataBinding: an abstract base with no view fields whose constructor passes
 * its three arguments straight through.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for layout/None.
 */
public abstract class ProfileRowLayoutBinding extends ViewDataBinding {
    protected ProfileRowLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

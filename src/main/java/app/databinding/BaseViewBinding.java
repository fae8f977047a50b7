package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Forwards its three arguments unchanged and adds no fields. Unlike the other bindings, it takes
 * the component as Object rather than DataBindingComponent.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

package app.databinding;

import android.view.View;

/**
 * Forwards its three arguments unchanged and adds no fields. Unlike the other bindings, it takes
 * the component as Object rather than e1.c_2.
 */
public abstract class BaseViewBinding extends e1.i_2 {
    public BaseViewBinding(int localFieldCount, View root,
            Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}

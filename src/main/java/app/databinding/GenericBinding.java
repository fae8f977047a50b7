package app.databinding;

import android.view.View;

import binding.ViewDataBinding;

public abstract class GenericBinding extends ViewDataBinding {
    /**
     * Forwards all three arguments unchanged and adds no views of its own.
     */
    public GenericBinding(int bindingId, View root, Object data) {
        super(bindingId, root, data);
    }
}

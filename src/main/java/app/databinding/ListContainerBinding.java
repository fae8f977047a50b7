package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    /**
     * Same shape as ContainerBinding: one LinearLayout and 0 passed to ViewDataBinding.
     */
    public ListContainerBinding(final BindingComponent bindingComponent, final View root, final LinearLayout container) {
        super(0, root, bindingComponent);
        this.container = container;
    }
}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    /**
     * Base with a single LinearLayout; passes 0 and declares no VERSION.
     */
    public ContainerBinding(final BindingComponent bindingComponent, final View root, final LinearLayout container) {
        super(0, root, bindingComponent);
        this.container = container;
    }
}

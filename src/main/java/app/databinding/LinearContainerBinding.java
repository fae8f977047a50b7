package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import binding.BindingComponent;
import binding.ViewDataBinding;

/**
 * Base binding holding a single linear layout, with no observable fields tracked.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public LinearContainerBinding(BindingComponent
                                          bindingComponent, View view, LinearLayout linearLayout) {
        super(0, view, bindingComponent);
        this.linearLayout = linearLayout;
    }
}

package app.databinding;

import android.view.View;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class AbstractPairBinding extends ViewDataBinding {
    public final FilterFormBinding2 primaryAction;
    public final IconTitleBinding secondaryAction;

    /**
     * primaryButton is stored as primaryAction and secondaryButton as secondaryAction. Both are
     * nested bindings, alongside the count of 2.
     */
    public AbstractPairBinding(BindingComponent bindingComponent, View view,
                               FilterFormBinding2 primaryButton,
                               IconTitleBinding secondaryButton) {
        super(2, view, bindingComponent);
        this.primaryAction = primaryButton;
        this.secondaryAction = secondaryButton;
    }
}

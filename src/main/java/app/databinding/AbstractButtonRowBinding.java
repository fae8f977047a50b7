package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import lorvabex.utils.customView.CustomButton;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class AbstractButtonRowBinding extends ViewDataBinding {
    public final CustomButton actionButton;
    public final LinearLayout contentRow;

    /**
     * payButton is stored as actionButton and buttonContainer as contentRow; callers pass them in
     * that order.
     */
    public AbstractButtonRowBinding(BindingComponent bindingComponent, View view,
                                    CustomButton payButton,
                                    LinearLayout buttonContainer) {
        super(0, view, bindingComponent);
        this.actionButton = payButton;
        this.contentRow = buttonContainer;
    }
}

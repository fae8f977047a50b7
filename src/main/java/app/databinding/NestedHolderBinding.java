package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class NestedHolderBinding extends ViewDataBinding {

    /**
     * Passes 1 where the sibling bindings pass 0. innerBinding is fixed at construction.
     */
    public NestedHolderBinding(DataBindingComponent bindingComponent, View view, StepperBinding innerBinding) {
        super(bindingComponent, view, 1);
        this.innerBinding = innerBinding;
    }

    public final StepperBinding innerBinding;

}

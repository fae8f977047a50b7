package app.databinding;

import android.view.View;

import e1.c_2;
import e1.i_2;

public abstract class NestedHolderBinding extends i_2 {

    /**
     * Passes 1 where the sibling bindings pass 0. innerBinding is fixed at construction.
     */
    public NestedHolderBinding(c_2 bindingComponent, View view, StepperBinding innerBinding) {
        super(1, view, bindingComponent);
        this.innerBinding = innerBinding;
    }

    public final StepperBinding innerBinding;

}

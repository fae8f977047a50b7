/*
 * Wraps a layout that includes a StepperBinding. One inner binding is passed in, and a second is
 * obtained by binding the view with id stepIndicator; three fields then share that second binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import androidx.databinding.DataBindingUtil;

public abstract class NestedHolderBinding extends ViewDataBinding {

    public NestedHolderBinding(DataBindingComponent bindingComponent, View view, StepperBinding innerBinding) {
        // Unlike the other bindings in this package, this one asks the base class to track 1
        // observable field.
        super(bindingComponent, view, 1);
        this.innerBinding = innerBinding;
        // DataBindingUtil.bind returns the binding for that view, and steps and stepOne below
        // point at the same object rather than creating more bindings.
        this.stepIndicator = DataBindingUtil.bind(view.findViewById(R.id.stepIndicator));
        this.steps = this.stepIndicator;
        this.stepOne = this.stepIndicator;
    }

    public final StepperBinding innerBinding;

    public final StepperBinding stepIndicator;

    public final StepperBinding steps;

    public final StepperBinding stepOne;

}

/*
 * Base for a binding whose only kept view is a ConstraintLayout: the subclass passes it in, and
 * the base stores it in rootLayout with no observed local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBindingBase(DataBindingComponent bindingComponent, View fragmentRoot,
                                ConstraintLayout rootLayout) {
        super(bindingComponent, fragmentRoot, 0);

        this.rootLayout = rootLayout;
    }
}

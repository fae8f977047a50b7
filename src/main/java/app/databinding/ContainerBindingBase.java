package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBindingBase extends e1.i_2 {
    public final ConstraintLayout rootLayout;

    /**
     * fragmentRoot goes to the parent and rootLayout is stored here. Nothing checks that they are
     * the same view.
     */
    public ContainerBindingBase(e1.c_2 bindingComponent, View fragmentRoot,
                                ConstraintLayout rootLayout) {
        super(0, fragmentRoot, bindingComponent);

        this.rootLayout = rootLayout;
    }
}

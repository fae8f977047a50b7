package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The nominee opt-in of layout/frag_step3_nominee_broker_bse (its check box), under the name the
 * nominee step's submit reads; MainBinding extends it.
 */
public abstract class NomineeBinding extends ViewDataBinding {
    public final CompoundButton nomineeSwitch;

    protected NomineeBinding(DataBindingComponent bindingComponent, View root, CompoundButton nomineeSwitch) {
        super(bindingComponent, root, 0);
        this.nomineeSwitch = nomineeSwitch;
    }
}

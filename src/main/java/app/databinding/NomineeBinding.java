package app.databinding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class NomineeBinding extends ViewDataBinding {
    public final SwitchCompat nomineeSwitch;

    protected NomineeBinding(DataBindingComponent bindingComponent, View root, SwitchCompat nomineeSwitch) {
        super(bindingComponent, root, 0);
        this.nomineeSwitch = nomineeSwitch;
    }
}

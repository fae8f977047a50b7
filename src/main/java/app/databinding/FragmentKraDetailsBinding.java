package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The KRA details form (layout frag_step5_facta_broker_mfu, KraDetailsFragment's RegistrationBindingBase) as the
 * holder-switch listeners read it: its submit and cancel buttons and the personal-details section.
 */
public abstract class FragmentKraDetailsBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final LinearLayout personalSection;
    public final Button submitButton;

    protected FragmentKraDetailsBinding(DataBindingComponent bindingComponent, View root, Button cancelButton, LinearLayout personalSection, Button submitButton) {
        this(bindingComponent, root, 0, cancelButton, personalSection, submitButton);
    }

    protected FragmentKraDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button cancelButton, LinearLayout personalSection, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.personalSection = personalSection;
        this.submitButton = submitButton;
    }
}

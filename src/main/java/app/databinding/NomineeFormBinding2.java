package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The nominee form's input layouts as its field watchers read them, found by id. FormBinding4,
 * the binding of the nominee dialog (NomineeFormBinding), extends this class.
 */
public abstract class NomineeFormBinding2 extends ViewDataBinding {
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputLayout tilNomineePercent;

    protected NomineeFormBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tilNomineeAddressLine1 = root.findViewById(R.id.tilNomineeAddressLine1);
        this.tilNomineeEmail = root.findViewById(R.id.tilNomineeEmail);
        this.tilNomineeMobile = root.findViewById(R.id.tilNomineeMobile);
        this.tilNomineePercent = root.findViewById(R.id.tilNomineePercent);
    }
}

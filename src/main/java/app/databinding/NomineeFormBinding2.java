package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class NomineeFormBinding2 extends ViewDataBinding {
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputLayout tilNomineePercent;

    protected NomineeFormBinding2(DataBindingComponent bindingComponent, View root, TextInputLayout tilNomineeAddressLine1, TextInputLayout tilNomineeEmail, TextInputLayout tilNomineeMobile, TextInputLayout tilNomineePercent) {
        super(bindingComponent, root, 0);
        this.tilNomineeAddressLine1 = tilNomineeAddressLine1;
        this.tilNomineeEmail = tilNomineeEmail;
        this.tilNomineeMobile = tilNomineeMobile;
        this.tilNomineePercent = tilNomineePercent;
    }
}

package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DialogNomineeBinding extends ViewDataBinding {
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputLayout tilNomineeCity;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputLayout tilNomineePincode;

    /**
     * A null argument is stored as it is, since nothing here checks the views.
     */
    protected DialogNomineeBinding(DataBindingComponent bindingComponent, View root, TextInputLayout tilNomineeAddressLine1, TextInputLayout tilNomineeCity, TextInputLayout tilNomineeMobile, TextInputLayout tilNomineePincode) {
        super(bindingComponent, root, 0);
        this.tilNomineeAddressLine1 = tilNomineeAddressLine1;
        this.tilNomineeCity = tilNomineeCity;
        this.tilNomineeMobile = tilNomineeMobile;
        this.tilNomineePincode = tilNomineePincode;
    }
}

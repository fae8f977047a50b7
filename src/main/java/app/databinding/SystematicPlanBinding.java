/*
 * Abstract holder exposing a details layout, two date EditTexts, a radio button and a scheme
 * spinner as final fields, each stored exactly as the subclass passes it, with no lookups or null
 * checks.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class SystematicPlanBinding extends ViewDataBinding {
    public final LinearLayout detailsLayout;
    public final EditText etEndDate;
    public final EditText etStartDate;
    public final RadioButton radioGroup;
    public final Spinner spinnerScheme;

    protected SystematicPlanBinding(DataBindingComponent bindingComponent, View root, LinearLayout detailsLayout, EditText etEndDate, EditText etStartDate, RadioButton radioGroup, Spinner spinnerScheme) {
        // Passes zero observed local fields, so no observable object can mark this binding dirty
        // through onFieldChange.
        super(bindingComponent, root, 0);
        this.detailsLayout = detailsLayout;
        this.etEndDate = etEndDate;
        this.etStartDate = etStartDate;
        this.radioGroup = radioGroup;
        this.spinnerScheme = spinnerScheme;
    }
}

/*
 * Holds typed references to the views of the fatca_form layout so screens can reach them without
 * their own lookups. A subclass locates each view and hands it to the protected constructor. The
 * constructor stores most views as given, narrows seven of them with casts, and wraps three
 * included layouts in their own ActionButtonBinding through DataBindingUtil.bind. Callers get an
 * instance from the static inflate methods, which build a new view tree, or from bind, which
 * attaches to a tree that already exists. Both use the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.AutoCompleteTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FatcaBinding extends FormBindingBase {
    public final EditText accountInput;
    public final TextView amountLabel;
    public final Button backButton;
    public final Spinner bankSpinner;
    public final EditText branchInput;
    public final Button cancelButton;
    public final Spinner citySpinner;
    public final ConstraintLayout clToolbar;
    public final Spinner countrySpinner;
    public final TextView dateLabel;
    public final AutoCompleteTextView emailInput;
    public final TextView errorLabel;
    public final LinearLayout fatcaDetailsLayout;
    public final LinearLayout fatcaFormLayout;
    /**
     * Declared only as View, as are maleRadio, noRadio and yesRadio, so only View methods are
     * reachable on them without a cast.
     */
    public final View femaleRadio;
    public final TextView footerLabel;
    public final TextView headerLabel;
    public final ImageView helpIcon;
    public final TextView hintLabel;
    public final EditText ifscInput;
    public final AutoCompleteTextView incomeInput;
    public final ImageView infoIcon;
    public final TextView linkLabel;
    public final LinearLayout llHolders;
    public final View maleRadio;
    public final AutoCompleteTextView mobileInput;
    public final AutoCompleteTextView nameInput;
    public final View noRadio;
    public final TextView noteLabel;
    public final AutoCompleteTextView occupationInput;
    public final TextView placeOfBirth;
    /**
     * Holds the binding of an included layout, not a view, and the views inside are reached
     * through that binding's own fields; secondaryActionLayout and tertiaryActionLayout work the
     * same way.
     */
    public final ActionButtonBinding primaryActionLayout;
    public final RadioGroup primaryRadioGroup;
    public final RadioButton rbRelative;
    public final AutoCompleteTextView relationInput;
    public final Button saveButton;
    public final ActionButtonBinding secondaryActionLayout;
    public final RadioGroup secondaryRadioGroup;
    public final Spinner stateSpinner;
    public final Button submitButton;
    public final TextView subtitleLabel;
    public final ActionButtonBinding tertiaryActionLayout;
    public final TextView titleLabel;
    public final Spinner titleSpinner;
    public final TextView valueLabel;
    public final View yesRadio;

    /**
     * All 46 view arguments are positional, so a subclass must pass them in exactly this order.
     * Any argument may be null when findViewById found no view for its id, and the plain
     * assignments and casts below keep that null.
     */
    protected FatcaBinding(DataBindingComponent bindingComponent, View root, EditText accountInput, TextView amountLabel, Button backButton, Spinner bankSpinner, EditText branchInput, Button cancelButton, Spinner citySpinner, ConstraintLayout clToolbar, Spinner countrySpinner, TextView dateLabel, EditText emailInput, TextView errorLabel, LinearLayout fatcaDetailsLayout, LinearLayout fatcaFormLayout, View femaleRadio, TextView footerLabel, TextView headerLabel, ImageView helpIcon, TextView hintLabel, EditText ifscInput, EditText incomeInput, ImageView infoIcon, TextView linkLabel, LinearLayout llHolders, View maleRadio, EditText mobileInput, EditText nameInput, View noRadio, TextView noteLabel, EditText occupationInput, View placeOfBirth, View primaryActionLayout, RadioGroup primaryRadioGroup, RadioButton rbRelative, EditText relationInput, Button saveButton, View secondaryActionLayout, RadioGroup secondaryRadioGroup, Spinner stateSpinner, Button submitButton, TextView subtitleLabel, View tertiaryActionLayout, TextView titleLabel, Spinner titleSpinner, TextView valueLabel, View yesRadio) {
        super(bindingComponent, root, 0);
        this.accountInput = accountInput;
        this.amountLabel = amountLabel;
        this.backButton = backButton;
        this.bankSpinner = bankSpinner;
        this.branchInput = branchInput;
        this.cancelButton = cancelButton;
        this.citySpinner = citySpinner;
        this.clToolbar = clToolbar;
        this.countrySpinner = countrySpinner;
        this.dateLabel = dateLabel;
        // The parameter is only an EditText but the field is an AutoCompleteTextView, so the
        // runtime view must be one or this cast throws ClassCastException. incomeInput,
        // mobileInput, nameInput, occupationInput and relationInput follow the same rule.
        this.emailInput = (AutoCompleteTextView) (android.view.View) emailInput;
        this.errorLabel = errorLabel;
        this.fatcaDetailsLayout = fatcaDetailsLayout;
        this.fatcaFormLayout = fatcaFormLayout;
        this.femaleRadio = femaleRadio;
        this.footerLabel = footerLabel;
        this.headerLabel = headerLabel;
        this.helpIcon = helpIcon;
        this.hintLabel = hintLabel;
        this.ifscInput = ifscInput;
        this.incomeInput = (AutoCompleteTextView) (android.view.View) incomeInput;
        this.infoIcon = infoIcon;
        this.linkLabel = linkLabel;
        this.llHolders = llHolders;
        this.maleRadio = maleRadio;
        this.mobileInput = (AutoCompleteTextView) (android.view.View) mobileInput;
        this.nameInput = (AutoCompleteTextView) (android.view.View) nameInput;
        this.noRadio = noRadio;
        this.noteLabel = noteLabel;
        this.occupationInput = (AutoCompleteTextView) (android.view.View) occupationInput;
        // Narrows a plain View to TextView under the same rule: a view of another class throws
        // ClassCastException, while null passes through.
        this.placeOfBirth = (TextView) (android.view.View) placeOfBirth;
        // DataBindingUtil.bind returns the binding for the included layout's root view. Its
        // generic result is checked against ActionButtonBinding at this assignment, so a binding
        // of another class fails here with ClassCastException.
        this.primaryActionLayout = DataBindingUtil.bind((android.view.View) primaryActionLayout);
        this.primaryRadioGroup = primaryRadioGroup;
        this.rbRelative = rbRelative;
        this.relationInput = (AutoCompleteTextView) (android.view.View) relationInput;
        this.saveButton = saveButton;
        this.secondaryActionLayout = DataBindingUtil.bind((android.view.View) secondaryActionLayout);
        this.secondaryRadioGroup = secondaryRadioGroup;
        this.stateSpinner = stateSpinner;
        this.submitButton = submitButton;
        this.subtitleLabel = subtitleLabel;
        this.tertiaryActionLayout = DataBindingUtil.bind((android.view.View) tertiaryActionLayout);
        this.titleLabel = titleLabel;
        this.titleSpinner = titleSpinner;
        this.valueLabel = valueLabel;
        this.yesRadio = yesRadio;
    }
    /**
     * Inflates fatca_form into a new view tree with the default component. parent supplies layout
     * parameters, and when attachToParent is true it also receives the new root as a child.
     */
    public static FatcaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fatca_form, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attach, so the root gets no parent layout parameters and the caller
     * must add the root view to a container itself.
     */
    public static FatcaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps an already inflated view. The layout id tells the library which binding to build, and
     * the cast requires that binding to be a FatcaBinding.
     */
    public static FatcaBinding bind(View view) {
        return (FatcaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fatca_form);
    }
}

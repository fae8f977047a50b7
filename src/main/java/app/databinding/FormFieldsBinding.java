/*
 * Holds typed references to the views of the frag_additional_swp layout. Subclasses such as
 * ExtendedFormBinding find the views and pass them in, and the static inflate and bind helpers
 * create an instance through DataBindingUtil's default component. The constructor copies each
 * parameter into a final field, several under a different name than the parameter. It also looks
 * one more view, radioGroup2, up on the root by id. No data is bound here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public FormFieldsBinding(DataBindingComponent bindingComponent, View view, EditText nameInput, TextView nameLabel, CheckBox agreeCheckBox, TextView agreeLabel, TextInputEditText amountInput, EditText referenceInput, TextInputEditText remarksInput, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, TextView summaryLabel, TextView totalLabel, RadioGroup genderGroup, RadioButton maleButton, RadioButton femaleButton, RadioGroup optionGroup, Spinner countrySpinner, Spinner stateSpinner, Spinner citySpinner, Spinner occupationSpinner, Spinner incomeSpinner, Spinner sourceSpinner, Spinner purposeSpinner, Spinner periodSpinner, TextInputLayout amountLayout, TextInputLayout emailLayout, TextView errorOne, TextView errorTwo, TextView errorThree, TextView errorFour, TextView errorFive, TextView errorSix, TextView errorSeven, TextView errorEight, TextView errorNine, TextView errorTen, TextView errorEleven, TextView errorTwelve, TextView footerLabel, CheckBox termsCheckBox, TextView helpLabel) {
        // The 0 tells the base class that this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeLabel = agreeLabel;
        this.amountInput = amountInput;
        this.referenceInput = referenceInput;
        this.remarksInput = remarksInput;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        // Fields are filled by position, and the names differ here: summaryLabel is stored as
        // currentValueLabel and totalLabel as purchaseValueLabel.
        this.currentValueLabel = summaryLabel;
        this.purchaseValueLabel = totalLabel;
        this.genderGroup = genderGroup;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.optionGroup = optionGroup;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        this.occupationSpinner = occupationSpinner;
        this.incomeSpinner = incomeSpinner;
        this.sourceSpinner = sourceSpinner;
        this.purposeSpinner = purposeSpinner;
        this.periodSpinner = periodSpinner;
        this.amountLayout = amountLayout;
        this.emailLayout = emailLayout;
        // The twelve error parameters land in fields with mixed names. For example, errorOne
        // becomes schemeLabel, errorTwo becomes tvErrorMessage and errorFour becomes
        // tvLavelSchemeType, while errorThree, errorSix and errorTen keep their names.
        this.schemeLabel = errorOne;
        this.tvErrorMessage = errorTwo;
        this.errorThree = errorThree;
        this.tvLavelSchemeType = errorFour;
        this.tvLongTermAmount = errorFive;
        this.errorSix = errorSix;
        this.tvLongTermLabel = errorSeven;
        // errorEight is stored twice, so tvLongTermUnits and errorEight refer to the same
        // TextView, and text set through one shows through the other.
        this.tvLongTermUnits = errorEight;
        this.errorEight = errorEight;
        this.tvShortTermAmount = errorNine;
        this.errorTen = errorTen;
        this.tvShortTermLabel = errorEleven;
        this.tvShortTermUnits = errorTwelve;
        this.footerLabel = footerLabel;
        this.termsCheckBox = termsCheckBox;
        this.helpLabel = helpLabel;
        // This view is found on the root rather than passed in. findViewById returns null if no
        // descendant has this id.
        this.radioGroup2 = view.findViewById(R.id.radioGroup2);
    }

    public static final int initialValue = 0;

    public final EditText nameInput;

    public final TextInputEditText amountInput;

    public final EditText referenceInput;

    public final TextInputEditText remarksInput;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final LinearLayout rowFive;

    public final LinearLayout rowSix;

    public final RadioGroup genderGroup;

    public final RadioButton maleButton;

    public final RadioButton femaleButton;

    public final RadioGroup optionGroup;

    public final Spinner countrySpinner;

    public final Spinner stateSpinner;

    public final Spinner citySpinner;

    public final Spinner occupationSpinner;

    public final Spinner incomeSpinner;

    public final Spinner sourceSpinner;

    public final Spinner purposeSpinner;

    public final Spinner periodSpinner;

    public final TextInputLayout amountLayout;

    public final TextInputLayout emailLayout;

    public final CheckBox termsCheckBox;

    public final CheckBox agreeCheckBox;

    public final TextView nameLabel;

    public final TextView agreeLabel;

    public final TextView currentValueLabel;

    public final TextView purchaseValueLabel;

    public final TextView schemeLabel;

    public final TextView tvErrorMessage;

    public final TextView errorThree;

    public final TextView tvLavelSchemeType;

    public final TextView tvLongTermAmount;

    public final TextView errorSix;

    public final TextView tvLongTermLabel;

    public final TextView tvLongTermUnits;

    public final TextView tvShortTermAmount;

    public final TextView errorTen;
    public final TextView errorEight;

    public final TextView tvShortTermLabel;

    public final TextView tvShortTermUnits;

    public final TextView footerLabel;

    public final TextView helpLabel;

    public final RadioGroup radioGroup2;

    public static FormFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates frag_additional_swp through the base class with the default component. The
        // result is whichever binding class is registered for that layout.
        return inflateInternal(inflater, R.layout.frag_additional_swp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FormFieldsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and the caller must place
        // binding.getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static FormFieldsBinding bind(View view) {
        // Binds an already-inflated root rather than creating views. The cast assumes the view's
        // layout maps to a FormFieldsBinding.
        return (FormFieldsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_additional_swp);
    }
}

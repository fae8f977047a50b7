/*
 * Holds the create-mandate form views, taking ten from the subclass constructor and publishing
 * them again under form names. Most passed views carry two or three names. customEditText1 is both
 * addressField and amountInput, and maskedEditText is both cityField and fromDateInput.
 * customEditText2 to customEditText5 also serve as date, holder and investor fields, and
 * customTextViewRegular1 is both toDateText and amountError. Editing through one name changes what
 * every other alias of that view shows. stateField, detailsLayout, holderToggle, nameToggle,
 * noteOne and noteTwo are looked up by id instead.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Binding for layout/content_create_mandate: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class CreateMandateBinding extends ViewDataBinding {
    /**
     * This is the same CheckBox as sameAsCheckBox, so a check-state listener set through either
     * name replaces one set through the other.
     */
    public final android.widget.CheckBox noEndDateCheck;
    public final android.widget.EditText amountInput;
    public final android.widget.EditText fromDateInput;
    public final android.widget.EditText holderNameInput;
    public final android.widget.EditText holderName1Input;
    public final android.widget.EditText holderName2Input;
    public final android.widget.EditText toDateInput;
    public final android.widget.TextView amountError;
    public final android.widget.TextView toDateError;
    public final CheckBox sameAsCheckBox;
    public final CustomEditText customEditText1;
    public final MaskedEditText maskedEditText;
    public final CustomEditText customEditText2;
    public final CustomEditText customEditText3;
    public final CustomEditText customEditText4;
    public final CustomEditText customEditText5;
    public final CustomTextViewRegular customTextViewRegular1;
    /**
     * customTextViewRegular2 is the only passed view with no second name in this class.
     */
    public final CustomTextViewRegular customTextViewRegular2;
    public final CustomTextViewRegular customTextViewRegular3;
    public final CustomEditText addressField;
    public final MaskedEditText cityField;
    public final CustomEditText dateEdit;
    public final CustomEditText holderOneEdit;
    public final CustomEditText holderTwoEdit;
    public final CustomEditText investorNameEdit;
    public final EditText stateField;
    public final LinearLayout detailsLayout;
    public final SwitchCompat holderToggle;
    public final CustomTextViewRegular toDateText;
    public final View nameToggle;
    public final View noteOne;
    public final View noteTwo;

    protected CreateMandateBinding(DataBindingComponent bindingComponent, View root, CheckBox sameAsCheckBox, CustomEditText customEditText1, MaskedEditText maskedEditText, CustomEditText customEditText2, CustomEditText customEditText3, CustomEditText customEditText4, CustomEditText customEditText5, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3) {
        // No observable local fields are reserved in the base class for this binding.
        super(bindingComponent, root, 0);
        this.sameAsCheckBox = sameAsCheckBox;
        this.customEditText1 = customEditText1;
        this.maskedEditText = maskedEditText;
        this.customEditText2 = customEditText2;
        this.customEditText3 = customEditText3;
        this.customEditText4 = customEditText4;
        this.customEditText5 = customEditText5;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
        this.addressField = this.customEditText1;
        this.cityField = this.maskedEditText;
        this.dateEdit = this.customEditText2;
        this.holderOneEdit = this.customEditText3;
        this.holderTwoEdit = this.customEditText4;
        this.investorNameEdit = this.customEditText5;
        // Each id lookup below returns null when the inflated root lacks that id. Only these six
        // fields depend on the layout for being non-null; the others hold whatever the subclass
        // passes.
        this.stateField = root.findViewById(R.id.stateField);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.holderToggle = root.findViewById(R.id.holderToggle);
        this.toDateText = this.customTextViewRegular1;
        // nameToggle, noteOne and noteTwo are typed as plain View, so any widget-specific call on
        // them needs a cast.
        this.nameToggle = root.findViewById(R.id.nameToggle);
        this.noteOne = root.findViewById(R.id.noteOne);
        this.noteTwo = root.findViewById(R.id.noteTwo);
        this.noEndDateCheck = this.sameAsCheckBox;
        this.amountInput = this.customEditText1;
        this.fromDateInput = this.maskedEditText;
        this.holderNameInput = this.customEditText2;
        this.holderName1Input = this.customEditText3;
        this.holderName2Input = this.customEditText4;
        this.toDateInput = this.customEditText5;
        // amountError and toDateText both name customTextViewRegular1, so text set through one is
        // what the other shows.
        this.amountError = this.customTextViewRegular1;
        // toDateError takes customTextViewRegular3, not the view toDateText names.
        this.toDateError = this.customTextViewRegular3;
    }
}

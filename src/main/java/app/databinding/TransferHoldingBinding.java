/*
 * Abstract binding for the transfer-holding screen whose constructor finds each view itself with
 * findViewById on the root, instead of reading a mapBindings slot array. Several fields are second
 * names for one view: each such pair is filled from the same id, so both hold the same object and
 * a change made through one is seen through the other. The included action bar is kept as its own
 * binding, made with DataBindingUtil.bind, not as a plain view. The local field count goes
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RadioButton;

/**
 * The views the screens read under these names, found by id in activity_transfer_holding (ProfileFormBindingBase's views):
 * the fund, scheme and target-scheme fields (submitButton, cancelButton, infoButton: the searches TransferHoldingActivity
 * opens from them) with the names picked (fundNameText, schemeNameText/fromScheme, groupNameText/toScheme), each scheme's
 * options (modeRadioGroup/schemeContainer, typeRadioGroup/groupContainer, their growth and dividend buttons), the folio
 * (folioNo/fromFolio), the ARN list (arnLayout, arnSpinner) and the submit (noteIcon, its note first).
 */
public abstract class TransferHoldingBinding extends ViewDataBinding {
    /**
     * Holds a binding for the included action bar, so the bar's own views are reached through it
     * rather than through this binding.
     */
    public final ActionBarBinding actionBar;
    public final View arnLayout;
    public final AutoCompleteTextView arnSpinner;
    public final View cancelButton;
    public final TextView clientCodeText;
    public final View firstDividendOptionView;
    public final View firstDividendView;
    public final RadioButton firstGrowthButton;
    public final EditText folioNo;
    public final TextView fundNameText;
    public final View groupContainer;
    public final TextView groupNameText;
    public final View infoButton;
    public final TextView investorNameText;
    public final RadioGroup modeRadioGroup;
    public final View noteIcon;
    public final View progressBar;
    public final View rbDividend;
    public final View rbDividendReInvest;
    public final View rbDividendReInvestToScheme;
    public final View rbDividendToScheme;
    public final View rbGrouth;
    public final View rbGrouthToScheme;
    public final View schemeContainer;
    public final TextView schemeNameText;
    public final View secondDividendOptionView;
    public final View secondDividendView;
    public final RadioButton secondGrowthButton;
    public final View submitButton;
    public final RadioGroup typeRadioGroup;
    public final TextView fromFolio;
    public final TextView fromScheme;
    public final TextView toScheme;
    public final EditText amountInput;

    /**
     * Each lookup runs once here, and findViewById returns null for an id missing from the
     * inflated layout, so such a field stays null for the binding's life. The generic lookups cast
     * to the field type, so a view of the wrong type behind an id throws ClassCastException at
     * construction.
     */
    protected TransferHoldingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = DataBindingUtil.bind(root.findViewById(R.id.actionBar));
        this.arnLayout = root.findViewById(R.id.linearLayout);
        this.arnSpinner = root.findViewById(R.id.spinnerOne);
        this.cancelButton = root.findViewById(R.id.relativeLayout2_a06);
        this.clientCodeText = root.findViewById(R.id.textView4_e32);
        // Same id as rbDividendReInvest, so both fields point to one view.
        this.firstDividendOptionView = root.findViewById(R.id.radioButton2_92e);
        // Same view as rbDividend.
        this.firstDividendView = root.findViewById(R.id.radioButton1_92c);
        this.firstGrowthButton = root.findViewById(R.id.radioButton5);
        this.folioNo = root.findViewById(R.id.editText_335);
        this.fundNameText = root.findViewById(R.id.tvDr);
        // Same RadioGroup as typeRadioGroup, typed here only as a View.
        this.groupContainer = root.findViewById(R.id.radioGroup2);
        this.groupNameText = root.findViewById(R.id.textView5_ee9);
        this.infoButton = root.findViewById(R.id.relativeLayout3_a0c);
        this.investorNameText = root.findViewById(R.id.textLabelA);
        // Same RadioGroup as schemeContainer.
        this.modeRadioGroup = root.findViewById(R.id.radioGroup1);
        this.noteIcon = root.findViewById(R.id.textView25);
        this.progressBar = root.findViewById(R.id.cardView3_284);
        this.rbDividend = root.findViewById(R.id.radioButton1_92c);
        this.rbDividendReInvest = root.findViewById(R.id.radioButton2_92e);
        this.rbDividendReInvestToScheme = root.findViewById(R.id.radioButton3_92f);
        this.rbDividendToScheme = root.findViewById(R.id.radioButton4_931);
        this.rbGrouth = root.findViewById(R.id.radioButton5);
        this.rbGrouthToScheme = root.findViewById(R.id.radioButton6);
        this.schemeContainer = root.findViewById(R.id.radioGroup1);
        this.schemeNameText = root.findViewById(R.id.textView1_d69);
        // secondDividendOptionView and secondDividendView share their views with
        // rbDividendReInvestToScheme and rbDividendToScheme.
        this.secondDividendOptionView = root.findViewById(R.id.radioButton3_92f);
        this.secondDividendView = root.findViewById(R.id.radioButton4_931);
        // Same RadioButton as rbGrouthToScheme; firstGrowthButton likewise shares rbGrouth's view.
        this.secondGrowthButton = root.findViewById(R.id.radioButton6);
        this.submitButton = root.findViewById(R.id.relativeLayout1_a1b);
        this.typeRadioGroup = root.findViewById(R.id.radioGroup2);
        // The folio EditText again, typed here as TextView; folioNo holds the same object.
        this.fromFolio = root.findViewById(R.id.editText_335);
        // fromScheme and toScheme reuse the views of schemeNameText and groupNameText.
        this.fromScheme = root.findViewById(R.id.textView1_d69);
        this.toScheme = root.findViewById(R.id.textView5_ee9);
        this.amountInput = root.findViewById(R.id.amountInput);
    }
}

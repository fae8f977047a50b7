package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class TransferHoldingBinding extends ViewDataBinding {
    public final ActionBarBinding actionBar;
    public final View arnLayout;
    public final AutoCompleteTextView arnSpinner;
    public final View cancelButton;
    public final TextView clientCodeText;
    public final View firstDividendOptionView;
    public final View firstDividendView;
    public final View firstGrowthButton;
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
    public final View secondGrowthButton;
    public final View submitButton;
    public final RadioGroup typeRadioGroup;
    public final View fromFolio;
    public final View fromScheme;
    public final View toScheme;
    public final EditText amountInput;

    protected TransferHoldingBinding(DataBindingComponent bindingComponent, View root, ActionBarBinding actionBar, View arnLayout, AutoCompleteTextView arnSpinner, View cancelButton, TextView clientCodeText, View firstDividendOptionView, View firstDividendView, View firstGrowthButton, EditText folioNo, TextView fundNameText, View groupContainer, TextView groupNameText, View infoButton, TextView investorNameText, RadioGroup modeRadioGroup, View noteIcon, View progressBar, View rbDividend, View rbDividendReInvest, View rbDividendReInvestToScheme, View rbDividendToScheme, View rbGrouth, View rbGrouthToScheme, View schemeContainer, TextView schemeNameText, View secondDividendOptionView, View secondDividendView, View secondGrowthButton, View submitButton, RadioGroup typeRadioGroup) {
        super(bindingComponent, root, 1);
        this.actionBar = actionBar;
        this.arnLayout = arnLayout;
        this.arnSpinner = arnSpinner;
        this.cancelButton = cancelButton;
        this.clientCodeText = clientCodeText;
        this.firstDividendOptionView = firstDividendOptionView;
        this.firstDividendView = firstDividendView;
        this.firstGrowthButton = firstGrowthButton;
        this.folioNo = folioNo;
        this.fundNameText = fundNameText;
        this.groupContainer = groupContainer;
        this.groupNameText = groupNameText;
        this.infoButton = infoButton;
        this.investorNameText = investorNameText;
        this.modeRadioGroup = modeRadioGroup;
        this.noteIcon = noteIcon;
        this.progressBar = progressBar;
        this.rbDividend = rbDividend;
        this.rbDividendReInvest = rbDividendReInvest;
        this.rbDividendReInvestToScheme = rbDividendReInvestToScheme;
        this.rbDividendToScheme = rbDividendToScheme;
        this.rbGrouth = rbGrouth;
        this.rbGrouthToScheme = rbGrouthToScheme;
        this.schemeContainer = schemeContainer;
        this.schemeNameText = schemeNameText;
        this.secondDividendOptionView = secondDividendOptionView;
        this.secondDividendView = secondDividendView;
        this.secondGrowthButton = secondGrowthButton;
        this.submitButton = submitButton;
        this.typeRadioGroup = typeRadioGroup;
        this.fromFolio = root.findViewById(R.id.fromFolio);
        this.fromScheme = root.findViewById(R.id.fromScheme);
        this.toScheme = root.findViewById(R.id.toScheme);
        this.amountInput = root.findViewById(R.id.amountInput);
    }
}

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
 * The views the screens read under these names, found by id in the layouts of ProfileFormBindingBase, which extends this class.
 */
public abstract class TransferHoldingBinding extends ViewDataBinding {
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

    protected TransferHoldingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = DataBindingUtil.bind(root.findViewById(R.id.actionBar));
        this.arnLayout = root.findViewById(R.id.arnLayout);
        this.arnSpinner = root.findViewById(R.id.arnSpinner);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.clientCodeText = root.findViewById(R.id.clientCodeText);
        this.firstDividendOptionView = root.findViewById(R.id.firstDividendOptionView);
        this.firstDividendView = root.findViewById(R.id.firstDividendView);
        this.firstGrowthButton = root.findViewById(R.id.firstGrowthButton);
        this.folioNo = root.findViewById(R.id.folioNo);
        this.fundNameText = root.findViewById(R.id.fundNameText);
        this.groupContainer = root.findViewById(R.id.groupContainer);
        this.groupNameText = root.findViewById(R.id.groupNameText);
        this.infoButton = root.findViewById(R.id.infoButton);
        this.investorNameText = root.findViewById(R.id.investorNameText);
        this.modeRadioGroup = root.findViewById(R.id.modeRadioGroup);
        this.noteIcon = root.findViewById(R.id.noteIcon);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.rbDividend = root.findViewById(R.id.rbDividend);
        this.rbDividendReInvest = root.findViewById(R.id.rbDividendReInvest);
        this.rbDividendReInvestToScheme = root.findViewById(R.id.rbDividendReInvestToScheme);
        this.rbDividendToScheme = root.findViewById(R.id.rbDividendToScheme);
        this.rbGrouth = root.findViewById(R.id.rbGrouth);
        this.rbGrouthToScheme = root.findViewById(R.id.rbGrouthToScheme);
        this.schemeContainer = root.findViewById(R.id.schemeContainer);
        this.schemeNameText = root.findViewById(R.id.schemeNameText);
        this.secondDividendOptionView = root.findViewById(R.id.secondDividendOptionView);
        this.secondDividendView = root.findViewById(R.id.secondDividendView);
        this.secondGrowthButton = root.findViewById(R.id.secondGrowthButton);
        this.submitButton = root.findViewById(R.id.submitButton);
        this.typeRadioGroup = root.findViewById(R.id.typeRadioGroup);
        this.fromFolio = root.findViewById(R.id.fromFolio);
        this.fromScheme = root.findViewById(R.id.fromScheme);
        this.toScheme = root.findViewById(R.id.toScheme);
        this.amountInput = root.findViewById(R.id.amountInput);
    }
}

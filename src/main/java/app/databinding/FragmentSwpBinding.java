package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FragmentSwpBinding extends ViewDataBinding {
    public final LinearLayout arnLayout;
    public final Button btnNext;
    public final Button btnSelectScheme;
    public final LinearLayout dividendLayout;
    public final TextView endDateText;
    public final EditText etAmount;
    public final Spinner frequencySpinner;
    public final LinearLayout growthLayout;
    public final LinearLayout investmentTypeLayout;
    public final LinearLayout paymentModeLayout;
    public final RadioGroup rgInvestmentType;
    public final RadioGroup rgPaymentMode;
    public final RelativeLayout rlSpecificDate;
    public final LinearLayout schemeDetailsLayout;
    public final TextView schemeNameText;
    public final LinearLayout specificDatesLayout;
    public final RecyclerView specificDatesList;
    public final Spinner spinnerArn;
    public final Spinner spinnerFrequency;
    public final Spinner spinnerScheme;
    public final Spinner spinnerTargetScheme;
    public final TextView startDateText;
    public final LinearLayout targetSchemeLayout;
    public final EditText trimmedInput;
    public final TextView tvApplicantName;
    public final TextView tvCurrentValue;
    public final TextView tvEndDate;
    public final TextView tvLongTermAmount;
    public final TextView tvLongTermLabel;
    public final TextView tvLongTermUnits;
    public final TextView tvPurchaseValue;
    public final TextView tvSchemeName;
    public final TextView tvShortTermAmount;
    public final TextView tvShortTermLabel;
    public final TextView tvShortTermUnits;
    public final TextView tvStartDate;
    public final TextView weekDaysText;
    public final View c;
    public final TextView tvInvestmentType;

    protected FragmentSwpBinding(DataBindingComponent bindingComponent, View root, LinearLayout arnLayout, Button btnNext, Button btnSelectScheme, LinearLayout dividendLayout, TextView endDateText, EditText etAmount, Spinner frequencySpinner, LinearLayout growthLayout, LinearLayout investmentTypeLayout, LinearLayout paymentModeLayout, RadioGroup rgInvestmentType, RadioGroup rgPaymentMode, RelativeLayout rlSpecificDate, LinearLayout schemeDetailsLayout, TextView schemeNameText, LinearLayout specificDatesLayout, RecyclerView specificDatesList, Spinner spinnerArn, Spinner spinnerFrequency, Spinner spinnerScheme, Spinner spinnerTargetScheme, TextView startDateText, LinearLayout targetSchemeLayout, EditText trimmedInput, TextView tvApplicantName, TextView tvCurrentValue, TextView tvEndDate, TextView tvLongTermAmount, TextView tvLongTermLabel, TextView tvLongTermUnits, TextView tvPurchaseValue, TextView tvSchemeName, TextView tvShortTermAmount, TextView tvShortTermLabel, TextView tvShortTermUnits, TextView tvStartDate, TextView weekDaysText) {
        super(bindingComponent, root, 0);
        this.arnLayout = arnLayout;
        this.btnNext = btnNext;
        this.btnSelectScheme = btnSelectScheme;
        this.dividendLayout = dividendLayout;
        this.endDateText = endDateText;
        this.etAmount = etAmount;
        this.frequencySpinner = frequencySpinner;
        this.growthLayout = growthLayout;
        this.investmentTypeLayout = investmentTypeLayout;
        this.paymentModeLayout = paymentModeLayout;
        this.rgInvestmentType = rgInvestmentType;
        this.rgPaymentMode = rgPaymentMode;
        this.rlSpecificDate = rlSpecificDate;
        this.schemeDetailsLayout = schemeDetailsLayout;
        this.schemeNameText = schemeNameText;
        this.specificDatesLayout = specificDatesLayout;
        this.specificDatesList = specificDatesList;
        this.spinnerArn = spinnerArn;
        this.spinnerFrequency = spinnerFrequency;
        this.spinnerScheme = spinnerScheme;
        this.spinnerTargetScheme = spinnerTargetScheme;
        this.startDateText = startDateText;
        this.targetSchemeLayout = targetSchemeLayout;
        this.trimmedInput = trimmedInput;
        this.tvApplicantName = tvApplicantName;
        this.tvCurrentValue = tvCurrentValue;
        this.tvEndDate = tvEndDate;
        this.tvLongTermAmount = tvLongTermAmount;
        this.tvLongTermLabel = tvLongTermLabel;
        this.tvLongTermUnits = tvLongTermUnits;
        this.tvPurchaseValue = tvPurchaseValue;
        this.tvSchemeName = tvSchemeName;
        this.tvShortTermAmount = tvShortTermAmount;
        this.tvShortTermLabel = tvShortTermLabel;
        this.tvShortTermUnits = tvShortTermUnits;
        this.tvStartDate = tvStartDate;
        this.weekDaysText = weekDaysText;
        this.c = root.findViewById(R.id.c);
        this.tvInvestmentType = root.findViewById(R.id.tvInvestmentType);
    }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActivityBseTransactionBinding extends ViewDataBinding {
    public final Button addMandateButton;
    public final EditText amountInput;
    public final LinearLayout arnLayout;
    public final ProgressBar arnProgress;
    public final Spinner arnSpinner;
    public final LinearLayout detailsLayout;
    public final Button dividendPayoutButton;
    public final Button dividendReinvestButton;
    public final TextView endDateText;
    public final CheckBox firstOrderCheckBox;
    public final TextView folioErrorText;
    public final ProgressBar folioProgress;
    public final Spinner folioSpinner;
    public final LinearLayout frequencyLayout;
    public final Spinner frequencySpinner;
    public final Button growthButton;
    public final LinearLayout growthOptionView;
    public final LinearLayout infoLayout;
    public final EditText installmentCountInput;
    public final View layoutManager;
    public final RadioGroup periodTypeGroup;
    public final RadioGroup purchaseTypeGroup;
    public final LinearLayout reinvestOptionView;
    public final LinearLayout schemeDetailsLayout;
    public final TextView schemeNameText;
    public final LinearLayout schemeOptionLayout;
    public final Spinner schemeOptionSpinner;
    public final ProgressBar schemeProgress;
    public final LinearLayout schemeTypeLayout;
    public final LinearLayout selectFundLayout;
    public final LinearLayout selectSchemeLayout;
    public final LinearLayout sipDetailsLayout;
    public final LinearLayout sipLayout;
    public final TextView startDateText;
    public final Button submitButton;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView tvEndDate;

    protected ActivityBseTransactionBinding(DataBindingComponent bindingComponent, View root, Button addMandateButton, EditText amountInput, LinearLayout arnLayout, ProgressBar arnProgress, Spinner arnSpinner, LinearLayout detailsLayout, Button dividendPayoutButton, Button dividendReinvestButton, TextView endDateText, CheckBox firstOrderCheckBox, TextView folioErrorText, ProgressBar folioProgress, Spinner folioSpinner, LinearLayout frequencyLayout, Spinner frequencySpinner, Button growthButton, LinearLayout growthOptionView, LinearLayout infoLayout, EditText installmentCountInput, View layoutManager, RadioGroup periodTypeGroup, RadioGroup purchaseTypeGroup, LinearLayout reinvestOptionView, LinearLayout schemeDetailsLayout, TextView schemeNameText, LinearLayout schemeOptionLayout, Spinner schemeOptionSpinner, ProgressBar schemeProgress, LinearLayout schemeTypeLayout, LinearLayout selectFundLayout, LinearLayout selectSchemeLayout, LinearLayout sipDetailsLayout, LinearLayout sipLayout, TextView startDateText, Button submitButton, TabLayout tabLayout, Toolbar toolbar, TextView tvEndDate) {
        super(bindingComponent, root, 0);
        this.addMandateButton = addMandateButton;
        this.amountInput = amountInput;
        this.arnLayout = arnLayout;
        this.arnProgress = arnProgress;
        this.arnSpinner = arnSpinner;
        this.detailsLayout = detailsLayout;
        this.dividendPayoutButton = dividendPayoutButton;
        this.dividendReinvestButton = dividendReinvestButton;
        this.endDateText = endDateText;
        this.firstOrderCheckBox = firstOrderCheckBox;
        this.folioErrorText = folioErrorText;
        this.folioProgress = folioProgress;
        this.folioSpinner = folioSpinner;
        this.frequencyLayout = frequencyLayout;
        this.frequencySpinner = frequencySpinner;
        this.growthButton = growthButton;
        this.growthOptionView = growthOptionView;
        this.infoLayout = infoLayout;
        this.installmentCountInput = installmentCountInput;
        this.layoutManager = layoutManager;
        this.periodTypeGroup = periodTypeGroup;
        this.purchaseTypeGroup = purchaseTypeGroup;
        this.reinvestOptionView = reinvestOptionView;
        this.schemeDetailsLayout = schemeDetailsLayout;
        this.schemeNameText = schemeNameText;
        this.schemeOptionLayout = schemeOptionLayout;
        this.schemeOptionSpinner = schemeOptionSpinner;
        this.schemeProgress = schemeProgress;
        this.schemeTypeLayout = schemeTypeLayout;
        this.selectFundLayout = selectFundLayout;
        this.selectSchemeLayout = selectSchemeLayout;
        this.sipDetailsLayout = sipDetailsLayout;
        this.sipLayout = sipLayout;
        this.startDateText = startDateText;
        this.submitButton = submitButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
    }
}

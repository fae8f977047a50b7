/*
 * Looks up every view of a transaction form by id when constructed and stores each in a public
 * final field that screens read directly. Most fields take the id they are named after, but
 * several take an id with another name and two fields share one id, so renaming a field or an id
 * must keep each pairing as it is. The toolbar field holds a binding rather than a view. The
 * subclass supplies the number of observable local fields.
 */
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
import androidx.databinding.DataBindingUtil;

/**
 * The views the screens read under these names, found by id in the layouts of FormBinding2, which extends this class;
 * the ones the screen's clicks tell apart under the ids its onClick names.
 */
public abstract class ActivityBseTransactionBinding extends ViewDataBinding {
    /**
     * Filled from R.id.errorText, not from an id named after the field.
     */
    public final Button addMandateButton;
    public final EditText amountInput;
    public final LinearLayout arnLayout;
    public final ProgressBar arnProgress;
    public final Spinner arnSpinner;
    public final LinearLayout detailsLayout;
    /**
     * dividendPayoutButton reads R.id.layoutSchemeName, dividendReinvestButton reads
     * R.id.messageText_d29 and growthButton reads R.id.tvG, so each field holds whatever view
     * carries that id.
     */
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
    /**
     * Typed as plain View, so the lookup succeeds whatever class the view with R.id.layoutManager
     * has.
     */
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
    public final android.widget.RelativeLayout sipLayout;
    public final TextView startDateText;
    public final Button submitButton;
    public final TabLayout tabLayout;
    /**
     * Holds the LoaderBinding of the toolbar view rather than the view itself.
     */
    public final LoaderBinding toolbar;
    public final TextView tvEndDate;

    /**
     * Each findViewById runs once, against the hierarchy under root. An absent id leaves its final
     * field null for good, and a view whose class does not match its field throws
     * ClassCastException during construction. localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityBseTransactionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.addMandateButton = root.findViewById(R.id.errorText);
        this.amountInput = root.findViewById(R.id.amountInput);
        this.arnLayout = root.findViewById(R.id.arnLayout);
        this.arnProgress = root.findViewById(R.id.arnProgress);
        this.arnSpinner = root.findViewById(R.id.arnSpinner);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.dividendPayoutButton = root.findViewById(R.id.layoutSchemeName);
        this.dividendReinvestButton = root.findViewById(R.id.messageText_d29);
        this.endDateText = root.findViewById(R.id.etEndDate);
        this.firstOrderCheckBox = root.findViewById(R.id.firstOrderCheckBox);
        this.folioErrorText = root.findViewById(R.id.folioErrorText);
        this.folioProgress = root.findViewById(R.id.folioProgress);
        this.folioSpinner = root.findViewById(R.id.folioSpinner);
        this.frequencyLayout = root.findViewById(R.id.frequencyLayout);
        this.frequencySpinner = root.findViewById(R.id.frequencySpinner);
        this.growthButton = root.findViewById(R.id.tvG);
        this.growthOptionView = root.findViewById(R.id.growthOptionView);
        this.infoLayout = root.findViewById(R.id.infoLayout);
        this.installmentCountInput = root.findViewById(R.id.installmentCountInput);
        this.layoutManager = root.findViewById(R.id.layoutManager);
        this.periodTypeGroup = root.findViewById(R.id.periodTypeGroup);
        this.purchaseTypeGroup = root.findViewById(R.id.purchaseTypeGroup);
        this.reinvestOptionView = root.findViewById(R.id.reinvestOptionView);
        this.schemeDetailsLayout = root.findViewById(R.id.schemeDetailsLayout);
        this.schemeNameText = root.findViewById(R.id.schemeNameText);
        this.schemeOptionLayout = root.findViewById(R.id.schemeOptionLayout);
        this.schemeOptionSpinner = root.findViewById(R.id.schemeOptionSpinner);
        this.schemeProgress = root.findViewById(R.id.schemeProgress);
        this.schemeTypeLayout = root.findViewById(R.id.schemeTypeLayout);
        // selectFundLayout takes R.id.mandateLayout. selectSchemeLayout takes
        // R.id.schemeDetailsLayout, the same id as schemeDetailsLayout, so both fields hold the
        // first view findViewById finds with that id.
        this.selectFundLayout = root.findViewById(R.id.mandateLayout);
        this.selectSchemeLayout = root.findViewById(R.id.schemeDetailsLayout);
        this.sipDetailsLayout = root.findViewById(R.id.sipDetailsLayout);
        this.sipLayout = root.findViewById(R.id.sipLayout);
        // startDateText reads R.id.etSchemeName and submitButton reads R.id.tvNseinstant. Earlier,
        // endDateText reads R.id.etEndDate, while tvEndDate reads R.id.tvEndDate.
        this.startDateText = root.findViewById(R.id.etSchemeName);
        this.submitButton = root.findViewById(R.id.tvNseinstant);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        // DataBindingUtil.bind returns a generic binding that the assignment casts to
        // LoaderBinding, so a view bound to another binding class fails here with
        // ClassCastException.
        this.toolbar = DataBindingUtil.bind((android.view.View) root.findViewById(R.id.toolbar));
        this.tvEndDate = root.findViewById(R.id.tvEndDate);
    }
}

/*
 * Stores the mandate form's views as a subclass passes them: holder names, amount and dates, the
 * bank dropdown, the mode and payment radio groups, the shimmer loaders and the action buttons.
 * Two parameters are converted on the way in. The bank dropdown arrives as a plain View and is
 * cast, and the toolbar view is replaced by the binding of its included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.AutoCompleteTextView;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class NseMandateFormBinding extends ViewDataBinding {
    public final EditText amountInput;
    public final AutoCompleteTextView bankDropdown;
    public final Button cancelButton;
    public final LinearLayout contentLayout;
    public final Button fromDateButton;
    public final EditText fromDateInput;
    public final TextView fromDateText;
    public final EditText holderNameInput;
    public final TextView iinText;
    public final TextView investorNameText;
    public final ShimmerFrameLayout loadingShimmer;
    public final RadioGroup mandateModeGroup;
    public final LinearLayout nachLayout;
    public final TextView panText;
    public final RadioGroup paymentTypeGroup;
    public final EditText secondHolderNameInput;
    public final ShimmerFrameLayout shimmerLayout;
    public final Button submitButton;
    public final TextView taxStatusText;
    public final EditText thirdHolderNameInput;
    public final Button toDateButton;
    public final EditText toDateInput;
    public final TextView toDateText;
    /**
     * Holds a LoaderBinding, not the Toolbar passed to the constructor; reach that view through
     * toolbar.getRoot().
     */
    public final LoaderBinding toolbar;

    /**
     * Every other parameter is stored unchanged and nothing is looked up by id, so null arguments
     * pass through to the fields.
     */
    protected NseMandateFormBinding(DataBindingComponent bindingComponent, View root, EditText amountInput, View bankDropdown, Button cancelButton, LinearLayout contentLayout, Button fromDateButton, EditText fromDateInput, TextView fromDateText, EditText holderNameInput, TextView iinText, TextView investorNameText, ShimmerFrameLayout loadingShimmer, RadioGroup mandateModeGroup, LinearLayout nachLayout, TextView panText, RadioGroup paymentTypeGroup, EditText secondHolderNameInput, ShimmerFrameLayout shimmerLayout, Button submitButton, TextView taxStatusText, EditText thirdHolderNameInput, Button toDateButton, EditText toDateInput, TextView toDateText, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.amountInput = amountInput;
        // The inner View cast only changes the static type; the AutoCompleteTextView cast throws
        // ClassCastException if the dropdown view is of another class.
        this.bankDropdown = (AutoCompleteTextView) (android.view.View) bankDropdown;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.fromDateButton = fromDateButton;
        this.fromDateInput = fromDateInput;
        this.fromDateText = fromDateText;
        this.holderNameInput = holderNameInput;
        this.iinText = iinText;
        this.investorNameText = investorNameText;
        this.loadingShimmer = loadingShimmer;
        this.mandateModeGroup = mandateModeGroup;
        this.nachLayout = nachLayout;
        this.panText = panText;
        this.paymentTypeGroup = paymentTypeGroup;
        this.secondHolderNameInput = secondHolderNameInput;
        this.shimmerLayout = shimmerLayout;
        this.submitButton = submitButton;
        this.taxStatusText = taxStatusText;
        this.thirdHolderNameInput = thirdHolderNameInput;
        this.toDateButton = toDateButton;
        this.toDateInput = toDateInput;
        this.toDateText = toDateText;
        // DataBindingUtil.bind returns the binding of the toolbar view's included layout, reusing
        // one already attached to that view. Its generic result is cast to LoaderBinding on
        // assignment, so a binding of any other class throws ClassCastException.
        this.toolbar = DataBindingUtil.bind((android.view.View) toolbar);
    }
}

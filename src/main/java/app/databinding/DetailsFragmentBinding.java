/*
 * Collects the views of an order form: scheme and holding details, amount entry, ARN and frequency
 * pickers, start, end and specific-date controls, and the place-order button. The subclass passes
 * most views in. The constructor then adds alias fields that point at the same views under the
 * names other screens and listeners use, and finds three more views by id. inflate builds the
 * binding from frag_additional_swp_nse through the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/frag_additional_swp_nse: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DetailsFragmentBinding extends ViewDataBinding {
    public final AutoCompleteTextView autoCompleteTextView;
    public final EditText etAmount;
    public final TextView endDateText;
    public final TextView firstLabel;
    public final LinearLayout rlBankDetails;
    public final LinearLayout rlEndDate;
    public final LinearLayout rlSpecificDate;
    public final TextView folioText;
    public final TextView formattedText;
    public final RadioGroup radioGroup;
    public final RelativeLayout rlStartDate;
    public final Spinner spinnerArn;
    public final Spinner spinnerFrequency;
    public final Button btnPlaceOrder;
    public final TextView secondLabel;
    public final TextView selectionText;
    public final TextView startDateText;
    public final TextView startDateInput;
    public final TextView endDateInput;
    public final Spinner frequencySpinner;
    public final TextView selectDatesText;
    public final LinearLayout datesLayout;
    public final android.widget.ListView datesList;
    public final TextView tvApplicantName;
    public final TextView tvCurrentValue;
    public final TextView tvInvestmentOption;
    public final TextView tvPurchaseValue;
    public final TextView tvSchemeName;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView schemeNameView;
    public final LinearLayout layoutArn;
    public final TextView firstAmount;
    public final TextView firstUnits;
    public final TextView secondAmount;
    public final TextView secondUnits;

    /**
     * Arguments are assigned by position to their fields. Because every field is final and many
     * share a type, an argument order that differs from the subclass call puts views into the
     * wrong fields without any compile error.
     */
    protected DetailsFragmentBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView autoCompleteTextView, EditText etAmount, TextView endDateText, TextView firstLabel, LinearLayout rlBankDetails, LinearLayout rlEndDate, LinearLayout rlSpecificDate, TextView folioText, TextView formattedText, RadioGroup radioGroup, RelativeLayout rlStartDate, Spinner spinnerArn, Spinner spinnerFrequency, Button btnPlaceOrder, TextView secondLabel, TextView selectionText, TextView startDateText, TextView tvApplicantName, TextView tvCurrentValue, TextView tvInvestmentOption, TextView tvPurchaseValue, TextView tvSchemeName, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, 0);
        this.autoCompleteTextView = autoCompleteTextView;
        this.etAmount = etAmount;
        this.endDateText = endDateText;
        this.firstLabel = firstLabel;
        this.rlBankDetails = rlBankDetails;
        this.rlEndDate = rlEndDate;
        this.rlSpecificDate = rlSpecificDate;
        this.folioText = folioText;
        this.formattedText = formattedText;
        this.radioGroup = radioGroup;
        this.rlStartDate = rlStartDate;
        this.spinnerArn = spinnerArn;
        this.spinnerFrequency = spinnerFrequency;
        this.btnPlaceOrder = btnPlaceOrder;
        this.secondLabel = secondLabel;
        this.selectionText = selectionText;
        this.startDateText = startDateText;
        this.tvApplicantName = tvApplicantName;
        this.tvCurrentValue = tvCurrentValue;
        this.tvInvestmentOption = tvInvestmentOption;
        this.tvPurchaseValue = tvPurchaseValue;
        this.tvSchemeName = tvSchemeName;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // From here on each alias reads an already assigned field through this, so these lines
        // must follow the plain assignments; moved above them, they would copy null into a final
        // field that can't be set again. schemeNameView is the secondLabel view, not tvSchemeName.
        this.schemeNameView = this.secondLabel;
        // layoutArn is not a constructor argument; it is found under root and is null if the
        // layout lacks that id.
        this.layoutArn = root.findViewById(R.id.layoutArn);
        // The four numbered text views are read in pairs: textView1 and textView2 as the first
        // amount and units, textView3 and textView4 as the second.
        this.firstAmount = this.textView1;
        this.firstUnits = this.textView2;
        this.secondAmount = this.textView3;
        this.secondUnits = this.textView4;
        // The schedule listener's names for the date fields and the frequency spinner.
        this.startDateInput = this.startDateText;
        this.endDateInput = this.endDateText;
        this.frequencySpinner = this.spinnerFrequency;
        // selectDatesText and datesList are also looked up rather than passed in, so they are null
        // when the layout has no such ids.
        this.selectDatesText = root.findViewById(R.id.selectDatesText);
        // the specific-dates row the form checks (rlSpecificDate) is the one the listener shows
        this.datesLayout = this.rlSpecificDate;
        this.datesList = root.findViewById(R.id.datesList);
    }

    /**
     * Inflates frag_additional_swp_nse with the default DataBindingComponent. With attachToParent
     * true the root is added to parent; otherwise parent only supplies layout params.
     */
    public static DetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_additional_swp_nse, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shortcut with no parent and no attach, so the root's XML layout params are not applied until
     * the caller adds it to a container.
     */
    public static DetailsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

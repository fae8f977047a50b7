/*
 * Binds layout frag_additional_purchase_mfu. The constructor takes 25 views and hands seven more,
 * found by id, to PaymentBinding. It then fills second-name fields that either point at a view
 * already passed in or are looked up on the root by id. Two names for one view share all its
 * state, so a listener or adapter set through either name replaces one set through the other.
 * inflate builds the binding from the layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.AutoCompleteTextView;

/**
 * Binding for layout/frag_additional_purchase_mfu: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class AllowedTypesBinding extends PaymentBinding {
    /**
     * The views passed to the constructor; many are stored again below under the names the
     * screen's code uses.
     */
    public final EditText amountInput;
    public final EditText typeInput;
    public final ImageView imageView;
    public final LinearLayout bankDetailsSection;
    public final LinearLayout bankSection;
    public final LinearLayout contentLayout;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RadioButton radioDemat;
    public final RadioButton radioGold;
    public final RadioButton radioButton1;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;
    public final Spinner dividendSpinner;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final TextView messageText;
    public final TextView schemeName;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    /**
     * Second names start here; edtAmount is the very same EditText object as amountInput, not a
     * copy.
     */
    public final EditText edtAmount;
    public final TextView tvMessage;
    public final AutoCompleteTextView schemeDropdown;
    public final TextView btnContinue;
    public final TextView proceedButton;
    public final EditText edtFolioNo;
    public final EditText statusField;
    public final LinearLayout folioLayout;
    public final LinearLayout layoutActions;
    public final LinearLayout layoutDetails;
    public final LinearLayout layoutDividendFrequency;
    public final LinearLayout llPaymentOptions;
    public final LinearLayout sipLayout;
    public final RadioButton radioGrowth;
    public final RadioGroup radioGroupOptions;
    public final RadioGroup rgPaymentMode;
    public final RadioGroup rgPaymentType;
    public final Spinner arnSelect;
    public final Spinner schemeCategorySpinner;
    public final Spinner spinnerDividendFrequency;
    public final Spinner spinnerPayNowOption;
    public final Spinner spinnerSelected;
    public final TextView applicantName;
    public final TextView dematNote;
    public final TextView selectSchemeScrollView;
    public final TextView selectedInvestmentsValues;
    public final TextView toggle;
    public final TextView tvCan;

    protected AllowedTypesBinding(DataBindingComponent bindingComponent, View root, EditText amountInput, EditText typeInput, ImageView imageView, LinearLayout bankDetailsSection, LinearLayout bankSection, LinearLayout contentLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, RadioButton radioDemat, RadioButton radioGold, RadioButton radioButton1, RadioGroup radioGroup1, RadioGroup radioGroup2, Spinner dividendSpinner, Spinner spinner1, Spinner spinner2, TextView messageText, TextView schemeName, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // The payment views the purchase callbacks read through PaymentBinding, found by id.
        super(bindingComponent, root, root.findViewById(R.id.arnLayout), root.findViewById(R.id.hintLayout),
            root.findViewById(R.id.hintText), root.findViewById(R.id.namePreview), root.findViewById(R.id.referenceInput),
            root.findViewById(R.id.referenceLabel), root.findViewById(R.id.referenceLayout));
        this.amountInput = amountInput;
        this.typeInput = typeInput;
        this.imageView = imageView;
        this.bankDetailsSection = bankDetailsSection;
        this.bankSection = bankSection;
        this.contentLayout = contentLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.radioDemat = radioDemat;
        this.radioGold = radioGold;
        this.radioButton1 = radioButton1;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.dividendSpinner = dividendSpinner;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.messageText = messageText;
        this.schemeName = schemeName;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        // Each alias reads a field assigned above, so these lines must stay after the 25 plain
        // assignments.
        this.edtAmount = this.amountInput;
        this.tvMessage = this.messageText;
        // Looked up on root rather than passed in; null when the layout has no schemeDropdown.
        this.schemeDropdown = root.findViewById(R.id.schemeDropdown);
        // btnContinue and proceedButton are the TextViews textView1 and textView2, typed TextView
        // rather than Button.
        this.btnContinue = this.textView1;
        this.proceedButton = this.textView2;
        this.edtFolioNo = root.findViewById(R.id.edtFolioNo);
        this.statusField = root.findViewById(R.id.statusField);
        this.folioLayout = this.linearLayout1;
        this.layoutActions = this.linearLayout2;
        this.layoutDetails = root.findViewById(R.id.layoutDetails);
        this.layoutDividendFrequency = root.findViewById(R.id.layoutDividendFrequency);
        this.llPaymentOptions = root.findViewById(R.id.llPaymentOptions);
        this.sipLayout = root.findViewById(R.id.sipLayout);
        // radioGroupOptions and rgPaymentMode are radioGroup1 and radioGroup2, so
        // setOnCheckedChangeListener through one name replaces a listener set through the other.
        this.radioGrowth = this.radioButton1;
        this.radioGroupOptions = this.radioGroup1;
        this.rgPaymentMode = this.radioGroup2;
        this.rgPaymentType = root.findViewById(R.id.rgPaymentType);
        // arnSelect and schemeCategorySpinner are spinner1 and spinner2; an adapter or selection
        // set through either name shows on the same spinner.
        this.arnSelect = this.spinner1;
        this.schemeCategorySpinner = this.spinner2;
        this.spinnerDividendFrequency = root.findViewById(R.id.spinnerDividendFrequency);
        this.spinnerPayNowOption = root.findViewById(R.id.spinnerPayNowOption);
        this.spinnerSelected = root.findViewById(R.id.spinnerSelected);
        // Five TextViews are renamed in order: textView3 to textView7 become applicantName,
        // dematNote, selectSchemeScrollView, selectedInvestmentsValues and toggle.
        this.applicantName = this.textView3;
        this.dematNote = this.textView4;
        this.selectSchemeScrollView = this.textView5;
        this.selectedInvestmentsValues = this.textView6;
        this.toggle = this.textView7;
        // tvCan is found by id, like the other second names not drawn from the constructor's
        // parameters.
        this.tvCan = root.findViewById(R.id.tvCan);
    }

    /**
     * inflateInternal inflates the layout and returns the binding made for it, which must be a
     * subclass of this class for the return to succeed.
     */
    public static AllowedTypesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_additional_purchase_mfu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and no attach, the root's XML layout params are ignored until the view is
     * added to a container.
     */
    public static AllowedTypesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

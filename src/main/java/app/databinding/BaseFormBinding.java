/*
 * Exposes the views of the frag_additional_sip_mfu form to the screens that fill and read it. The
 * subclass passes 34 views. The constructor then gives many of them second names used by screen
 * code and finds three more by id, so several fields name one view object. inflate goes through
 * the data binding library, which builds the concrete subclass registered for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Binding for layout/frag_additional_sip_mfu: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView imageView;
    public final LinearLayout arnLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout formLayout;
    public final LinearLayout schemeSelectLayout;
    public final LinearLayout toggleLayout;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RadioButton rbDividendPayout;
    public final RadioButton rbDividendReinvest;
    public final RadioButton rbGrowth;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;
    public final Spinner arnSpinner;
    public final Spinner daySpinner;
    public final Spinner dividendSpinner;
    public final Spinner endYearSpinner;
    public final Spinner frequencySpinner;
    public final Spinner monthSpinner;
    public final Spinner startYearSpinner;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final TextView amountWordsText;
    public final TextView schemeNameText;
    public final TextView textError;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final CheckBox checkBox;
    public final TextView textView7;
    public final ImageView schemeSearchIcon;
    public final LinearLayout s;
    public final LinearLayout paymentLayout;
    public final RadioGroup paymentModeGroup;
    public final RadioGroup schemeTypeGroup;
    public final Spinner endDaySpinner;
    public final Spinner endMonthSpinner;
    public final TextView folioNoText;
    public final TextView startDateText;
    public final TextView schemeNameLabel;
    public final TextView applicantNameText;
    public final EditText amountEdit;
    /**
     * submitButton is declared TextView because it is the same view as schemeNameText, not a
     * Button.
     */
    public final TextView submitButton;
    public final TextView pickerField;

    /**
     * The six numbered spinners, yearSpinner, radioButton and radioGroup are aliases set in the
     * constructor, not separate views.
     */
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final Spinner thirdSpinner;
    public final Spinner fourthSpinner;
    public final Spinner fifthSpinner;
    public final Spinner sixthSpinner;
    public final Spinner yearSpinner;
    public final RadioButton radioButton;
    public final RadioGroup radioGroup;
    /**
     * These last three are looked up by id and are null when the inflated layout has no view with
     * that id.
     */
    public final LinearLayout contentLayout;
    public final TextView tvNoInstruction;
    public final LinearLayout dividendLayout;
    protected BaseFormBinding(DataBindingComponent bindingComponent, View root, EditText editText, ImageView imageView, LinearLayout arnLayout, LinearLayout detailsLayout, LinearLayout formLayout, LinearLayout schemeSelectLayout, LinearLayout toggleLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, RadioButton rbDividendPayout, RadioButton rbDividendReinvest, RadioButton rbGrowth, RadioGroup radioGroup1, RadioGroup radioGroup2, Spinner arnSpinner, Spinner daySpinner, Spinner dividendSpinner, Spinner endYearSpinner, Spinner frequencySpinner, Spinner monthSpinner, Spinner startYearSpinner, Spinner spinner1, Spinner spinner2, TextView amountWordsText, TextView schemeNameText, TextView textError, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, CheckBox checkBox, TextView textView7) {
        // A local field count of 0 means no observable fields are tracked, so nothing on this
        // binding triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.imageView = imageView;
        this.arnLayout = arnLayout;
        this.detailsLayout = detailsLayout;
        this.formLayout = formLayout;
        this.schemeSelectLayout = schemeSelectLayout;
        this.toggleLayout = toggleLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.rbDividendPayout = rbDividendPayout;
        this.rbDividendReinvest = rbDividendReinvest;
        this.rbGrowth = rbGrowth;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.arnSpinner = arnSpinner;
        this.daySpinner = daySpinner;
        this.dividendSpinner = dividendSpinner;
        this.endYearSpinner = endYearSpinner;
        this.frequencySpinner = frequencySpinner;
        this.monthSpinner = monthSpinner;
        this.startYearSpinner = startYearSpinner;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.amountWordsText = amountWordsText;
        this.schemeNameText = schemeNameText;
        this.textError = textError;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.checkBox = checkBox;
        this.textView7 = textView7;
        // The aliases read fields assigned above, so they must stay after them, because Java
        // rejects reading a blank final through this before it is assigned. Each alias is the same
        // object as its source. For example, paymentModeGroup and radioGroup both hold
        // radioGroup1, so checking a button through one name shows through the other.
        this.schemeSearchIcon = this.imageView;
        this.s = this.linearLayout1;
        this.paymentLayout = this.linearLayout2;
        this.paymentModeGroup = this.radioGroup1;
        this.schemeTypeGroup = this.radioGroup2;
        // endDaySpinner shares the start day's list, endYearSpinner is the end year: the end-date listeners
        // read them as fifthSpinner (day) and sixthSpinner/yearSpinner (year)
        this.endDaySpinner = this.spinner2;
        // endMonthSpinner and fourthSpinner are both spinner1, so a selection set through either
        // name is the selection of the other.
        this.endMonthSpinner = this.spinner1;
        this.folioNoText = this.textView1;
        this.startDateText = this.textView2;
        this.schemeNameLabel = this.textView3;
        this.applicantNameText = this.textView7;
        this.amountEdit = this.editText;
        this.submitButton = this.schemeNameText;
        this.pickerField = this.textView5;
        this.firstSpinner = this.monthSpinner;
        this.secondSpinner = this.daySpinner;
        this.thirdSpinner = this.startYearSpinner;
        this.fourthSpinner = this.spinner1;
        this.fifthSpinner = this.spinner2;
        // sixthSpinner and yearSpinner are the same object as endYearSpinner, so three names cover
        // one spinner.
        this.sixthSpinner = this.endYearSpinner;
        this.yearSpinner = this.endYearSpinner;
        this.radioButton = this.rbGrowth;
        this.radioGroup = this.radioGroup1;
        // findViewById is generic, so its result is cast on assignment. A view with this id but of
        // a different type throws ClassCastException here rather than later.
        this.contentLayout = root.findViewById(app.databinding.R.id.contentLayout);
        this.tvNoInstruction = root.findViewById(app.databinding.R.id.tvNoInstruction);
        this.dividendLayout = root.findViewById(app.databinding.R.id.dividendLayout);
    }

    public static BaseFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates through DataBindingUtil with the default component. With
        // attachToParent true the root is added to parent at once; with false, adding it is left
        // to the caller.
        return inflateInternal(inflater, app.databinding.R.layout.frag_additional_sip_mfu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFormBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout parameters from the root's layout
        // attributes, so they are decided when the caller adds the view to a container.
        return inflate(inflater, null, false);
    }
}

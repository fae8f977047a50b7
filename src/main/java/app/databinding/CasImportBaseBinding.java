/*
 * Gives the external-fund import screen typed fields for its views, including a nested loading
 * binding. The protected constructor stores the views a subclass passes, then fills a second set
 * of fields that alias the same objects, so code using either name reaches the same view. For
 * example, etMobile is mobileField, btnSubmit is customTextViewRegular, and loadingView and
 * layoutLoading both hold loadingBinding. lltoolbar and tvTabSecond are looked up by id from root.
 * The static inflate methods build the layout through the default data binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/frag_main_external_fund: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class CasImportBaseBinding extends ViewDataBinding {
    public final TextView tvInformation;
    public final LoadingBinding loadingBinding;
    public final TextInputEditText emailField;
    public final TextInputLayout emailLayout;
    public final TextInputEditText mobileField;
    public final LinearLayout llMain;
    public final LinearLayout mobileLayout;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;
    public final TextInputLayout textInputLayout1;
    public final TextInputLayout textInputLayout2;
    public final CustomTextViewRegular customTextViewRegular;
    public final TextView textView1;
    public final LoadingBinding loadingView;
    public final TextInputEditText etMobile;
    public final TextInputEditText etEmail;
    public final LoadingBinding layoutLoading;
    public final CustomTextViewRegular btnSubmit;
    public final TextInputEditText etFamilyMember;
    public final TextInputEditText panInput;
    public final LinearLayout lltoolbar;
    public final RadioGroup rgChooseClientType;
    public final RadioGroup rgContactMode;
    public final TextView tvTabFirst;
    public final TextView tvTabSecond;
    public final View root;

    protected CasImportBaseBinding(DataBindingComponent bindingComponent, View root, TextView tvInformation, LoadingBinding loadingBinding, TextInputEditText emailField, TextInputEditText etFamilyMember, TextInputEditText mobileField, LinearLayout llMain, LinearLayout mobileLayout, RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup1, RadioGroup radioGroup2, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, CustomTextViewRegular customTextViewRegular, TextView textView1) {
        // Local field count 1 reserves one observed-object slot in the base class.
        super(bindingComponent, root, 1);
        this.tvInformation = tvInformation;
        this.loadingBinding = loadingBinding;
        this.emailField = emailField;
        // emailLayout receives textInputLayout2, so the two fields name the same view.
        this.emailLayout = textInputLayout2;
        this.mobileField = mobileField;
        this.llMain = llMain;
        this.mobileLayout = mobileLayout;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.customTextViewRegular = customTextViewRegular;
        this.textView1 = textView1;
        // The alias assignments read fields through "this.", so they must stay below the
        // assignments they copy. Java rejects reading a blank final field before it has been
        // assigned.
        this.loadingView = this.loadingBinding;
        this.etMobile = this.mobileField;
        this.etEmail = this.emailField;
        this.layoutLoading = this.loadingBinding;
        this.btnSubmit = this.customTextViewRegular;
        this.etFamilyMember = etFamilyMember;
        // panInput and etFamilyMember are the same edit text: the one passed in as etFamilyMember.
        this.panInput = etFamilyMember;
        // Looked up by id rather than passed in, so the field is null when the inflated root lacks
        // that id.
        this.lltoolbar = root.findViewById(R.id.lltoolbar);
        this.rgChooseClientType = this.radioGroup1;
        this.rgContactMode = this.radioGroup2;
        this.tvTabFirst = this.textView1;
        this.tvTabSecond = root.findViewById(R.id.tvTabSecond);
        // This field holds the same view that ViewDataBinding already keeps as its root.
        this.root = root;
    }

    /**
     * Inflates frag_main_external_fund under parent and returns its binding. attachToParent
     * decides whether the inflated view is added to parent.
     */
    public static CasImportBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_main_external_fund, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToParent false, the view is inflated detached, and its XML
     * layout params are not applied until it is added to a container.
     */
    public static CasImportBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

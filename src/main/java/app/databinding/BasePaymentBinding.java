package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/frag_step2_personal_info_broker_bse: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BasePaymentBinding extends ViewDataBinding {
    public final CustomButton btnNextPersonal;
    public final CustomButton firstButton;
    public final CustomEditText emailInput;
    public final CustomEditText mobileInput;
    public final Spinner holdingSpinner;
    public final EditText birthDateInput;
    public final CustomEditText nameInput;
    public final EditText dobInput;
    public final CustomEditText nomineeErrorLayout;
    public final Spinner occupationSpinner;
    public final CustomTextInputEditText altMobileInput;
    public final CustomTextInputEditText cityInput;
    public final CustomEditText nomineeNameInput;
    public final CustomEditText panInput;
    public final CustomEditText customEditText1;
    public final ImageView imageView;
    public final LinearLayout jointHolderSection;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final ProgressBar firstProgress;
    public final ProgressBar secondProgress;
    public final RadioButton radioButton;
    public final RadioGroup incomeGroup;
    public final Spinner titleSpinner;
    public final CustomEditText customEditText2;
    public final CustomTextViewRegular jh1ErrorText;
    public final CustomTextViewRegular jh2ErrorText;
    public final CustomTextViewRegular jointErrorText;
    public final CustomTextViewRegular nomineeErrorText;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CustomTextViewRegular customTextViewRegular3;
    public final CustomTextViewRegular customTextViewRegular4;
    public final CustomTextViewRegular customTextViewRegular5;
    public final CustomTextViewRegular customTextViewRegular6;
    public final CustomTextViewRegular customTextViewRegular7;
    public final CustomTextViewRegular customTextViewRegular8;
    public final CustomTextViewRegular customTextViewRegular9;
    public final CustomTextViewRegular customTextViewRegular10;

    protected BasePaymentBinding(DataBindingComponent bindingComponent, View root, CustomButton btnNextPersonal, CustomButton firstButton, CustomEditText emailInput, CustomEditText mobileInput, Spinner holdingSpinner, EditText birthDateInput, CustomEditText nameInput, EditText dobInput, CustomEditText nomineeErrorLayout, Spinner occupationSpinner, CustomTextInputEditText altMobileInput, CustomTextInputEditText cityInput, CustomEditText nomineeNameInput, CustomEditText panInput, CustomEditText customEditText1, ImageView imageView, LinearLayout jointHolderSection, LinearLayout linearLayout1, LinearLayout linearLayout2, ProgressBar firstProgress, ProgressBar secondProgress, RadioButton radioButton, RadioGroup incomeGroup, Spinner titleSpinner, CustomEditText customEditText2, CustomTextViewRegular jh1ErrorText, CustomTextViewRegular jh2ErrorText, CustomTextViewRegular jointErrorText, CustomTextViewRegular nomineeErrorText, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3, CustomTextViewRegular customTextViewRegular4, CustomTextViewRegular customTextViewRegular5, CustomTextViewRegular customTextViewRegular6, CustomTextViewRegular customTextViewRegular7, CustomTextViewRegular customTextViewRegular8, CustomTextViewRegular customTextViewRegular9, CustomTextViewRegular customTextViewRegular10) {
        super(bindingComponent, root, 0);
        this.btnNextPersonal = btnNextPersonal;
        this.firstButton = firstButton;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.holdingSpinner = holdingSpinner;
        this.birthDateInput = birthDateInput;
        this.nameInput = nameInput;
        this.dobInput = dobInput;
        this.nomineeErrorLayout = nomineeErrorLayout;
        this.occupationSpinner = occupationSpinner;
        this.altMobileInput = altMobileInput;
        this.cityInput = cityInput;
        this.nomineeNameInput = nomineeNameInput;
        this.panInput = panInput;
        this.customEditText1 = customEditText1;
        this.imageView = imageView;
        this.jointHolderSection = jointHolderSection;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.radioButton = radioButton;
        this.incomeGroup = incomeGroup;
        this.titleSpinner = titleSpinner;
        this.customEditText2 = customEditText2;
        this.jh1ErrorText = jh1ErrorText;
        this.jh2ErrorText = jh2ErrorText;
        this.jointErrorText = jointErrorText;
        this.nomineeErrorText = nomineeErrorText;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
        this.customTextViewRegular4 = customTextViewRegular4;
        this.customTextViewRegular5 = customTextViewRegular5;
        this.customTextViewRegular6 = customTextViewRegular6;
        this.customTextViewRegular7 = customTextViewRegular7;
        this.customTextViewRegular8 = customTextViewRegular8;
        this.customTextViewRegular9 = customTextViewRegular9;
        this.customTextViewRegular10 = customTextViewRegular10;
    }
}

/*
 * Abstract binding for a form with three autocomplete dropdowns, checkboxes, radio buttons, a
 * spinner, text input layouts, buttons and progress bars. The constructor takes its views grouped
 * by type and assigns them to fields whose names often differ from the parameter names.
 * tilSearchScheme and phoneLayout end up sharing one view. The static inflate methods build the
 * login_form layout with the default component, and bind wraps a view already inflated from it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class LoginFormBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CheckBox activeCheck;
    public final LinearLayout bottomBarLayout;
    public final ConstraintLayout memberPanel;
    public final CheckBox agreeCheck;
    public final MaterialTextView captionText;
    public final MaterialTextView headingText;
    public final MaterialButton cancelButton;
    public final RadioGroup choiceGroup;
    public final TextInputLayout tilScrip;
    public final ConstraintLayout formLayout;
    public final TextView footerText;
    public final TextInputLayout nameLayout;
    public final CheckBox newsCheck;
    public final ImageView logoImage;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout tilSearchScheme;
    public final RadioButton noRadio;
    public final RadioButton otherRadio;
    public final ConstraintLayout clSelectMember;
    public final CheckBox rememberCheck;
    public final MaterialButton saveButton;
    public final ScrollView scrollContainer;
    public final AutoCompleteTextView acSearchScheme;
    public final Spinner typeSpinner;
    public final LinearLayout middleLayout;
    public final CheckBox termsCheck;
    public final LinearLayout topLayout;
    public final AutoCompleteTextView acScrip;
    public final RadioButton yesRadio;
    public final ProgressBar uploadBar;
    public final AutoCompleteTextView acSelectMember;
    public final ProgressBar loadingBar;

    /**
     * Parameters are grouped by view type, and the field each one lands in is set below by
     * position, not by matching names.
     */
    public LoginFormBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView cityInput, AutoCompleteTextView stateInput, AutoCompleteTextView countryInput, CheckBox termsCheck, CheckBox activeCheck, CheckBox rememberCheck, CheckBox agreeCheck, CheckBox newsCheck, ConstraintLayout rootLayout, ConstraintLayout formLayout, ConstraintLayout bottomLayout, ImageView logoImage, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomBarLayout, MaterialButton saveButton, MaterialButton cancelButton, ProgressBar loadingBar, ProgressBar uploadBar, RadioButton yesRadio, RadioButton noRadio, RadioButton otherRadio, RadioGroup choiceGroup, ScrollView scrollContainer, Spinner typeSpinner, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout nameLayout, MaterialTextView headingText, MaterialTextView captionText, TextView footerText) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        // The three autocomplete inputs fill acScrip, acSearchScheme and acSelectMember in that
        // order, whatever their parameter names say.
        this.acScrip = cityInput;
        this.acSearchScheme = stateInput;
        this.acSelectMember = countryInput;
        this.termsCheck = termsCheck;
        this.activeCheck = activeCheck;
        this.rememberCheck = rememberCheck;
        this.agreeCheck = agreeCheck;
        this.newsCheck = newsCheck;
        // rootLayout is the first ConstraintLayout argument and becomes clSelectMember; the root
        // view itself is the separate root parameter.
        this.clSelectMember = rootLayout;
        this.formLayout = formLayout;
        // The third ConstraintLayout, named bottomLayout, becomes memberPanel.
        this.memberPanel = bottomLayout;
        this.logoImage = logoImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.loadingBar = loadingBar;
        this.uploadBar = uploadBar;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.otherRadio = otherRadio;
        this.choiceGroup = choiceGroup;
        this.scrollContainer = scrollContainer;
        this.typeSpinner = typeSpinner;
        // The first TextInputLayout argument, named emailLayout, becomes tilScrip.
        this.tilScrip = emailLayout;
        this.phoneLayout = phoneLayout;
        // The layouts come in the order of the dropdowns: scrip, scheme search, member.
        this.tilSearchScheme = this.phoneLayout;
        this.nameLayout = nameLayout;
        this.headingText = headingText;
        this.captionText = captionText;
        this.footerText = footerText;
    }
    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates login_form under parent with the default binding component, attaching it only
        // when attachToParent is true.
        return inflateInternal(inflater, R.layout.login_form, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFormBinding inflate(LayoutInflater inflater) {
        // With a null parent, no parent layout params are applied and the caller attaches the
        // root.
        return inflate(inflater, null, false);
    }

    public static LoginFormBinding bind(View view) {
        // DataBindingUtil uses the layout id to pick the binding class for a view inflated from
        // login_form, and the result is cast to this type.
        return (LoginFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_form);
    }
}

/*
 * Holds typed references to the views of a long input form for layout frag_add_txn_fd: dropdowns,
 * text inputs with their input layouts, a submit button, loading indicators and a scroll
 * container. Thirty-five views arrive through the constructor and three are looked up by id. Each
 * other field is a second name assigned from a field already set. The static inflate and bind
 * methods return instances tied to that layout using the default binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class BaseFormBinding3 extends AllotmentFormBinding {
    
    
    public static final int STATE_NONE = 0;
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    public final AutoCompleteTextView accountDropdown;
    
    public final AutoCompleteTextView actDropdown;
    
    public final AutoCompleteTextView cityDropdown;
    
    public final AutoCompleteTextView stateDropdown;
    
    public final AutoCompleteTextView countryDropdown;
    
    public final AutoCompleteTextView relationDropdown;
    
    public final TextInputEditText nameInput;
    
    public final TextInputEditText emailInput;
    
    public final TextInputEditText mobileInput;
    
    public final TextInputEditText panInput;
    
    public final TextInputEditText addressInput;
    
    public final TextInputEditText pincodeInput;
    
    public final TextInputEditText accountNumberInput;
    
    public final TextInputEditText ifscInput;
    
    public final TextInputEditText nomineeAgeInput;
    
    public final TextInputEditText shareInput;
    
    public final LinearLayout contentContainer;
    
    public final MaterialButton submitButton;
    
    public final AVLoadingIndicatorView avLoaderSecond;
    
    public final ProgressBar city;
    
    public final ProgressBar state;
    
    public final ProgressBar country;
    
    public final ScrollView scrollViewInvestment;
    
    public final TextInputLayout tilAmount;
    
    public final TextInputLayout tilAuthorizedDate;
    
    public final TextInputLayout tilDegree;
    
    public final TextInputLayout tilDesignation;
    
    public final TextInputLayout tilDob;
    
    public final TextInputLayout tilEmployerName;
    
    public final TextInputLayout tilFatherName;
    
    public final TextInputLayout tilIncome;
    
    public final TextInputLayout tilMadienName;
    
    public final TextInputLayout tilNetWorth;
    
    public final TextInputLayout tilPEPDate;
    
    public final TextInputLayout tilPostalCode;
    
    public final LinearLayout contentLayout;
    
    public final AutoCompleteTextView typeDropdown;
    
    public final AutoCompleteTextView acFdIssuer;
    
    public final AutoCompleteTextView categoryDropdown;
    
    public final AutoCompleteTextView acSelectInvestor;
    
    public final AutoCompleteTextView bankDropdown;
    
    public final TextInputEditText etAmount;
    
    public final TextInputEditText phoneInput;
    
    public final TextInputEditText etComInRate;
    
    public final TextInputEditText etComOutRate;
    
    public final TextInputEditText etInterestRate;
    
    public final TextInputEditText etPeriodDays;
    
    public final TextInputEditText etPeriodMonths;
    
    public final TextInputEditText nomineeInput;
    
    public final TextInputEditText remarksInput;
    
    public final TextInputLayout tilComInRate;
    
    public final TextInputLayout tilComOutRate;
    
    public final TextInputLayout tilFdIssuer;
    
    public final TextInputLayout fieldLayout6;
    
    public final TextInputLayout tilInterestRate;
    
    public final TextInputLayout tilMaturityDate;
    
    public final TextInputLayout tilPeriodDays;
    
    public final TextInputLayout tilPeriodMonths;
    
    public final TextInputLayout fieldLayout5;
    
    public final TextInputLayout fieldLayout11;
    
    public final MaterialButton buttonText;
    
    public final AVLoadingIndicatorView progressView;
    
    public final AVLoadingIndicatorView loadingIndicator;
    
    public final ProgressBar firstProgress;
    
    public final ProgressBar thirdProgress;
    
    public final TextInputLayout fieldLayout1;
    public final TextInputLayout fieldLayout12;
    public final TextInputLayout fieldLayout2;
    public final TextInputLayout fieldLayout7;
    public final TextInputLayout fieldLayout8;
    public final TextInputLayout fieldLayout10;
    public final TextInputEditText chequeNumberInput;
    public final TextInputEditText accountInput;
    public final ScrollView scrollContainer;
    public final ProgressBar secondProgress;
    public BaseFormBinding3(DataBindingComponent _bindingComponent, View _root,
                                                  AutoCompleteTextView accountDropdown
                                                  , AutoCompleteTextView actDropdown
                                                  , AutoCompleteTextView cityDropdown
                                                  , AutoCompleteTextView stateDropdown
                                                  , AutoCompleteTextView countryDropdown
                                                  , AutoCompleteTextView relationDropdown
                                                  , TextInputEditText nameInput
                                                  , TextInputEditText emailInput
                                                  , TextInputEditText mobileInput
                                                  , TextInputEditText panInput
                                                  , TextInputEditText addressInput
                                                  , TextInputEditText pincodeInput
                                                  , TextInputEditText accountNumberInput
                                                  , TextInputEditText ifscInput
                                                  , TextInputEditText nomineeAgeInput
                                                  , TextInputEditText shareInput
                                                  , LinearLayout contentContainer
                                                  , MaterialButton submitButton
                                                  , AVLoadingIndicatorView avLoaderSecond
                                                  , ProgressBar city
                                                  , ProgressBar state
                                                  , ProgressBar country
                                                  , ScrollView scrollViewInvestment
                                                  , TextInputLayout tilAmount
                                                  , TextInputLayout tilAuthorizedDate
                                                  , TextInputLayout tilDegree
                                                  , TextInputLayout tilDesignation
                                                  , TextInputLayout tilDob
                                                  , TextInputLayout tilEmployerName
                                                  , TextInputLayout tilFatherName
                                                  , TextInputLayout tilIncome
                                                  , TextInputLayout tilMadienName
                                                  , TextInputLayout tilNetWorth
                                                  , TextInputLayout tilPEPDate
                                                  , TextInputLayout tilPostalCode
                                                ) {
        super(_bindingComponent, _root, 0);
        // Every argument, from accountDropdown through tilPostalCode, is stored under its own name
        // first, because the alias block below reads those fields.
        this.accountDropdown = accountDropdown;
        this.actDropdown = actDropdown;
        this.cityDropdown = cityDropdown;
        this.stateDropdown = stateDropdown;
        this.countryDropdown = countryDropdown;
        this.relationDropdown = relationDropdown;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.panInput = panInput;
        this.addressInput = addressInput;
        this.pincodeInput = pincodeInput;
        this.accountNumberInput = accountNumberInput;
        this.ifscInput = ifscInput;
        this.nomineeAgeInput = nomineeAgeInput;
        this.shareInput = shareInput;
        this.contentContainer = contentContainer;
        this.submitButton = submitButton;
        this.avLoaderSecond = avLoaderSecond;
        // city, state and country are ProgressBar views, stored as passed.
        this.city = city;
        this.state = state;
        this.country = country;
        this.scrollViewInvestment = scrollViewInvestment;
        this.tilAmount = tilAmount;
        this.tilAuthorizedDate = tilAuthorizedDate;
        this.tilDegree = tilDegree;
        this.tilDesignation = tilDesignation;
        this.tilDob = tilDob;
        this.tilEmployerName = tilEmployerName;
        this.tilFatherName = tilFatherName;
        this.tilIncome = tilIncome;
        this.tilMadienName = tilMadienName;
        this.tilNetWorth = tilNetWorth;
        this.tilPEPDate = tilPEPDate;
        this.tilPostalCode = tilPostalCode;
        // Aliases start here. Each copies a field already assigned, so the alias and its source
        // are one view object. Moving a line above its source would break Java's
        // definite-assignment check for final fields and fail to compile.
        this.contentLayout = this.contentContainer;
        // The dropdown aliases map to sources with other names: typeDropdown is accountDropdown,
        // acFdIssuer is actDropdown, categoryDropdown is cityDropdown, acSelectInvestor is
        // countryDropdown and bankDropdown is relationDropdown. stateDropdown has no alias.
        this.typeDropdown = this.accountDropdown;
        this.acFdIssuer = this.actDropdown;
        this.categoryDropdown = this.cityDropdown;
        this.acSelectInvestor = this.countryDropdown;
        this.bankDropdown = this.relationDropdown;
        // Text-input aliases also cross names: etAmount reads nameInput, etComInRate reads
        // panInput, etComOutRate reads addressInput and etInterestRate reads pincodeInput. The two
        // period fields read accountNumberInput and ifscInput.
        this.etAmount = this.nameInput;
        this.phoneInput = this.mobileInput;
        this.etComInRate = this.panInput;
        this.etComOutRate = this.addressInput;
        this.etInterestRate = this.pincodeInput;
        this.etPeriodDays = this.accountNumberInput;
        this.etPeriodMonths = this.ifscInput;
        // nomineeInput is nomineeAgeInput and remarksInput is shareInput.
        this.nomineeInput = this.nomineeAgeInput;
        this.remarksInput = this.shareInput;
        // Input-layout aliases skip tilAmount at first: tilComInRate is tilAuthorizedDate,
        // tilComOutRate is tilDegree, and both tilFdIssuer and fieldLayout6 on the next lines are
        // tilDesignation.
        this.tilComInRate = this.tilAuthorizedDate;
        this.tilComOutRate = this.tilDegree;
        this.tilFdIssuer = this.tilDesignation;
        this.fieldLayout6 = this.tilDesignation;
        this.tilInterestRate = this.tilDob;
        this.tilMaturityDate = this.tilEmployerName;
        this.tilPeriodDays = this.tilFatherName;
        this.tilPeriodMonths = this.tilIncome;
        // fieldLayout5 is tilMadienName and fieldLayout11 is tilNetWorth; tilPEPDate and
        // tilPostalCode get no second names.
        this.fieldLayout5 = this.tilMadienName;
        this.fieldLayout11 = this.tilNetWorth;
        // buttonText is the submitButton MaterialButton itself, not a separate text view.
        this.buttonText = this.submitButton;
        // progressView and loadingIndicator are both avLoaderSecond, so starting or stopping it
        // through either name affects the one indicator.
        this.progressView = this.avLoaderSecond;
        this.loadingIndicator = this.avLoaderSecond;
        // firstProgress and thirdProgress alias the city and country ProgressBars; secondProgress
        // is looked up by id further down rather than taken from state.
        this.firstProgress = this.city;
        this.thirdProgress = this.country;
        // fieldLayout1 and fieldLayout12 come from findViewById on the root and are null if the
        // layout lacks those ids.
        this.fieldLayout1 = _root.findViewById(R.id.fieldLayout1);
        this.fieldLayout12 = _root.findViewById(R.id.fieldLayout12);
        // Some aliases chain through earlier aliases: fieldLayout7 reads tilInterestRate, which is
        // tilDob; fieldLayout8 ends at tilEmployerName and fieldLayout10 at tilIncome.
        this.fieldLayout2 = this.tilAmount;
        this.fieldLayout7 = this.tilInterestRate;
        this.fieldLayout8 = this.tilMaturityDate;
        this.fieldLayout10 = this.tilPeriodMonths;
        // chequeNumberInput goes through phoneInput to mobileInput, and accountInput goes through
        // etPeriodDays to accountNumberInput, so text typed in one shows through every name in its
        // chain.
        this.chequeNumberInput = this.phoneInput;
        this.accountInput = this.etPeriodDays;
        // scrollContainer is the scrollViewInvestment ScrollView.
        this.scrollContainer = this.scrollViewInvestment;
        this.secondProgress = _root.findViewById(R.id.secondProgress);
    }
    
    /**
     * Inflates frag_add_txn_fd via inflateInternal with the default component; when attachToParent
     * is true, the new root is added to parent.
     */
    public static BaseFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_add_txn_fd, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout params.
     */
    public static BaseFormBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from frag_add_txn_fd; the cast assumes the binding found for
     * that layout is of this type.
     */
    public static BaseFormBinding3 bind(View view) {
        return (BaseFormBinding3) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_add_txn_fd);
    }
}

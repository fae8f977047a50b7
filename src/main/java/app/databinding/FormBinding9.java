/*
 * Holds the views of frag_add_transaction and creates the binding by inflating or binding that
 * layout with the default component. The constructor stores the views it receives, then fills a
 * second set of fields. It finds some of them under the root with findViewById and reuses views it
 * already holds for the rest, so some views sit under two names. One observed-field slot is
 * reserved, and the tool bar's binding is made with DataBindingUtil.bind on its view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class FormBinding9 extends ViewDataBinding {

    public static final int NO_VARIABLE = 0;

    // views
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AutoCompleteTextView cityInput;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Also reachable as kycStatusProgress.
     */
    @NonNull
    public final ProgressBar progressBarTwo;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioGroup groupOne;
    @NonNull
    public final RadioGroup groupTwo;
    @NonNull
    public final AutoCompleteTextView countryInput;
    @NonNull
    public final AutoCompleteTextView stateInput;
    /**
     * Also reachable under the name emailLayout.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    /**
     * An included binding rather than a view; also reachable as noteLayout.
     */
    @NonNull
    public final BaseCardItemBinding statusLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MaterialButton submitButton;
    /**
     * Also reachable as listProgress.
     */
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final TextInputLayout layoutOne;
    @NonNull
    public final TextInputLayout layoutTwo;
    @NonNull
    public final TextInputLayout layoutThree;
    @NonNull
    public final TextInputLayout layoutFour;
    public final LoaderBinding toolBarBinding;
    public final AutoCompleteTextView acSelectInvestor;
    public final Button proceedButton;
    public final CheckBox showScheme;
    public final EditText navDateInput;
    public final AppBarLayout emailLayout;
    public final LinearLayout nameLayout;
    public final ProgressBar kycStatusProgress;
    public final AVLoadingIndicatorView listProgress;
    public final ProgressBar loadingProgress;
    public final ProgressBar saveProgress;
    public final ProgressBar submitProgress;
    /**
     * Written with the full package name but the same type as loadingIndicator; it is found by its
     * own id rather than aliased.
     */
    public final lorvabex.utils.indicator.AVLoadingIndicatorView submitProgressBar;
    public final RadioButton radioButtonDemat;
    public final TextView dateText;
    public final TextView saveButtonText;
    public final TextInputLayout tilSelectInvestor;
    public final BaseCardItemBinding noteLayout;

    /**
     * Parameters come in a different order from the field declarations; each goes to the field of
     * the same name.
     */
    public FormBinding9(DataBindingComponent bindingComponent, View view, AutoCompleteTextView cityInput,
            AutoCompleteTextView stateInput, AutoCompleteTextView countryInput, AppBarLayout appBar,
            CheckBox checkBox, TextInputEditText nameInput, TextInputEditText emailInput,
            BaseCardItemBinding statusLayout, LinearLayout container, MaterialButton submitButton,
            AVLoadingIndicatorView loadingIndicator, ProgressBar progressBar, ProgressBar progressBarTwo,
            RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour,
            RadioGroup groupOne, RadioGroup groupTwo, TextInputLayout layoutOne, TextInputLayout layoutTwo,
            TextInputLayout layoutThree, TextInputLayout layoutFour) {
        super(bindingComponent, view, 1);
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.statusLayout = statusLayout;
        this.container = container;
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
        this.progressBar = progressBar;
        this.progressBarTwo = progressBarTwo;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        // Binds the view with id toolBarBinding to its own binding; the type is inferred from the
        // field.
        this.toolBarBinding = DataBindingUtil.bind((android.view.View) view.findViewById(R.id.toolBarBinding));
        // Each lookup searches the root and its descendants once. The found view is cast to the
        // field's type, so a view of another type carrying this id throws ClassCastException here.
        this.acSelectInvestor = view.findViewById(R.id.acSelectInvestor);
        this.proceedButton = view.findViewById(R.id.proceedButton);
        this.showScheme = view.findViewById(R.id.showScheme);
        this.navDateInput = view.findViewById(R.id.navDateInput);
        // The aliases below hold views already passed in: appBar, progressBarTwo,
        // loadingIndicator, layoutThree and statusLayout.
        this.emailLayout = this.appBar;
        this.nameLayout = view.findViewById(R.id.nameLayout);
        this.kycStatusProgress = this.progressBarTwo;
        this.listProgress = this.loadingIndicator;
        this.loadingProgress = view.findViewById(R.id.loadingProgress);
        this.saveProgress = view.findViewById(R.id.saveProgress);
        this.submitProgress = view.findViewById(R.id.submitProgress);
        this.submitProgressBar = view.findViewById(R.id.submitProgressBar);
        this.radioButtonDemat = view.findViewById(R.id.radioButtonDemat);
        this.dateText = view.findViewById(R.id.dateText);
        this.saveButtonText = view.findViewById(R.id.saveButtonText);
        this.tilSelectInvestor = this.layoutThree; // the investor's box, whose error the submit sets (TransactionSubmitListener)
        this.noteLayout = this.statusLayout;
    }
    /**
     * Inflates frag_add_transaction; attachToParent decides whether the root is added to parent.
     */
    public static FormBinding9 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_add_transaction, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    public static FormBinding9 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from frag_add_transaction, cast to this class.
     */
    public static FormBinding9 bind(View view) {
        return (FormBinding9) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_add_transaction);
    }
}

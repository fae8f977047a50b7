/*
 * Abstract binding for a filter form with spinners, a gender radio group, custom text views and
 * inputs, a progress bar and a submit button. The constructor stores each view it receives in a
 * final field, then finds two more views by id on the root. progressBar is not a separate view but
 * the same object as loadingBar.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.TextView;

public abstract class FilterFormBinding extends ViewDataBinding {
    public final Spinner accountSpinner;
    public final Spinner bankSpinner;
    public final CustomEditText emailInput;
    public final RadioButton femaleRadio;
    public final RadioGroup genderGroup;
    public final CustomTextViewRegular hintText;
    /**
     * Filled from the constructor's iconImage argument.
     */
    public final ImageView profileImage;
    public final CustomTextViewRegular labelText;
    public final ProgressBar loadingBar;
    public final CustomEditText nameInput;
    public final CustomTextViewRegular noteText;
    public final Group optionsGroup;
    public final RadioButton maleRadio;
    public final EditText amountInput;
    public final CustomTextViewRegular errorText;
    public final CustomButton submitButton;
    public final CustomTextInputEditText remarksInput;
    public final CustomTextViewRegular valueText;
    public final CustomEditText searchInput;
    /**
     * Found by id rather than passed in, so it is null when the layout lacks it.
     */
    public final TextView tvErrorPan;

    /**
     * Set to loadingBar, so both fields name one view and a visibility change through either shows
     * on the other.
     */
    public final ProgressBar progressBar;
    public final LinearLayout detailsLayout;
    /**
     * Arguments arrive grouped by view type, in an order unlike the field declarations. Each is
     * matched to the field of the same name, except iconImage, which goes to profileImage.
     */
    public FilterFormBinding(DataBindingComponent bindingComponent, View root, CustomButton submitButton, EditText amountInput, CustomEditText emailInput, CustomEditText nameInput, CustomEditText searchInput, CustomTextInputEditText remarksInput, Group optionsGroup, ImageView iconImage, ProgressBar loadingBar, RadioButton femaleRadio, RadioButton maleRadio, RadioGroup genderGroup, Spinner accountSpinner, Spinner bankSpinner, CustomTextViewRegular errorText, CustomTextViewRegular hintText, CustomTextViewRegular labelText, CustomTextViewRegular noteText, CustomTextViewRegular valueText) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.searchInput = searchInput;
        this.remarksInput = remarksInput;
        this.optionsGroup = optionsGroup;
        this.profileImage = iconImage;
        this.loadingBar = loadingBar;
        this.femaleRadio = femaleRadio;
        this.maleRadio = maleRadio;
        this.genderGroup = genderGroup;
        this.accountSpinner = accountSpinner;
        this.bankSpinner = bankSpinner;
        this.errorText = errorText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.valueText = valueText;
        // findViewById searches the hierarchy under root and returns the first view with this id,
        // or null when there is none.
        this.tvErrorPan = root.findViewById(R.id.tvErrorPan);
        this.progressBar = this.loadingBar;
        // Like tvErrorPan, this is null when the root has no view with this id.
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
    }
}

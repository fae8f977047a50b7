/*
 * Wraps an inflated registration form: the constructor looks up each view by id under the given
 * root and passes the results, in the parent's parameter order, to RegistrationFormBinding. No
 * variable or observable field drives these views, so the binding cycle only tracks a dirty flag.
 * The constructor ends with invalidateAll, which sets the flag and asks the framework for a
 * rebind. A later executeBindings clears the flag without touching any view, and
 * hasPendingBindings reports whether that cleared state has been reached.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/registration_form: its views found by id and handed to RegistrationFormBinding.
 */
public class RegistrationFormLayoutBinding extends RegistrationFormBinding {
    /**
     * Starts with every bit set (-1), because field initializers run once the super call returns.
     * invalidateAll in the constructor narrows it to 1, and executeBindings resets it to 0, the
     * only value for which hasPendingBindings is false.
     */
    public long mDirtyFlags = -1L;

    public RegistrationFormLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Each lookup searches root's subtree by id. A missing id gives null for that slot rather
        // than an error, and a view of another class fails its cast with ClassCastException. The
        // arguments are positional, so their order must match the parent constructor's parameter
        // list exactly.
        super(bindingComponent, root,
            (CustomButton) root.findViewById(R.id.submitButton),
            (TextInputEditText) root.findViewById(R.id.addressEdit),
            (TextInputEditText) root.findViewById(R.id.ageEdit),
            (TextInputEditText) root.findViewById(R.id.cityEdit),
            (TextInputEditText) root.findViewById(R.id.dobEdit),
            (TextInputEditText) root.findViewById(R.id.emailEdit),
            (TextInputEditText) root.findViewById(R.id.nameEdit),
            (TextInputEditText) root.findViewById(R.id.panEdit),
            (TextInputEditText) root.findViewById(R.id.phoneEdit),
            (TextInputEditText) root.findViewById(R.id.pincodeEdit),
            (TextInputEditText) root.findViewById(R.id.stateEdit),
            (View) root.findViewById(R.id.divider),
            (LinearLayout) root.findViewById(R.id.contentContainer),
            (LinearLayout) root.findViewById(R.id.progressContainer),
            (ProgressBar) root.findViewById(R.id.loadingBar),
            (ProgressBar) root.findViewById(R.id.uploadBar),
            (Spinner) root.findViewById(R.id.citySpinner),
            (Spinner) root.findViewById(R.id.countrySpinner),
            (Spinner) root.findViewById(R.id.genderSpinner),
            (Spinner) root.findViewById(R.id.occupationSpinner),
            (Spinner) root.findViewById(R.id.stateSpinner),
            (TextInputLayout) root.findViewById(R.id.addressLayout),
            (TextInputLayout) root.findViewById(R.id.ageLayout),
            (TextInputLayout) root.findViewById(R.id.cityLayout),
            (TextInputLayout) root.findViewById(R.id.dobLayout),
            (TextInputLayout) root.findViewById(R.id.emailLayout),
            (TextInputLayout) root.findViewById(R.id.nameLayout),
            (TextInputLayout) root.findViewById(R.id.panLayout),
            (TextInputLayout) root.findViewById(R.id.phoneLayout),
            (TextInputLayout) root.findViewById(R.id.pincodeLayout),
            (TextInputLayout) root.findViewById(R.id.stateLayout),
            (CustomTextViewRegular) root.findViewById(R.id.errorText),
            (CustomTextViewRegular) root.findViewById(R.id.subtitleText),
            (CustomTextViewRegular) root.findViewById(R.id.titleText));
        // Stores this binding on root under the data-binding tag key, so that
        // DataBindingUtil.getBinding(root) can return this instance later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one pass of executeBindings is
        // scheduled after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every read and write of mDirtyFlags locks on this, so the clear here cannot interleave
        // with invalidateAll setting the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after the constructor the flag is 1, so this returns true until the first
            // executeBindings sets it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules executeBindings, which takes the same
        // lock to clear the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled but keeps nothing, so setting a variable changes no
        // view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that the change needs no rebind, whatever field or
        // object is reported.
        return false;
    }
}

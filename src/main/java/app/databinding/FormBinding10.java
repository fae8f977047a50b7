/*
 * Binds an investment form by looking up each view by id under root and passing the views, in
 * positional order, to the BaseFormBinding3 constructor, with no mapBindings pass. After super
 * returns, the constructor tags the root and calls invalidateAll. requestRebind then schedules
 * executeBindings, which only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Binding for layout/frag_add_txn_fd: its views found by id and handed to BaseFormBinding3.
 */
public class FormBinding10 extends BaseFormBinding3 {
    /**
     * -1 at creation means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * sets it to 0, so a freshly built binding reports pending bindings until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FormBinding10(DataBindingComponent bindingComponent, View root) {
        // Arguments are matched by position to BaseFormBinding3's parameters. The six
        // AutoCompleteTextViews, ten TextInputEditTexts, three ProgressBars and twelve
        // TextInputLayouts must therefore keep that order, because swapping two lookups of the
        // same type compiles but wires the wrong views. A lookup whose id is missing yields null,
        // and the cast lets null through.
        super(bindingComponent, root,
            (AutoCompleteTextView) root.findViewById(R.id.accountDropdown),
            (AutoCompleteTextView) root.findViewById(R.id.actDropdown),
            (AutoCompleteTextView) root.findViewById(R.id.cityDropdown),
            (AutoCompleteTextView) root.findViewById(R.id.stateDropdown),
            (AutoCompleteTextView) root.findViewById(R.id.countryDropdown),
            (AutoCompleteTextView) root.findViewById(R.id.relationDropdown),
            (TextInputEditText) root.findViewById(R.id.nameInput),
            (TextInputEditText) root.findViewById(R.id.emailInput),
            (TextInputEditText) root.findViewById(R.id.mobileInput),
            (TextInputEditText) root.findViewById(R.id.panInput),
            (TextInputEditText) root.findViewById(R.id.addressInput),
            (TextInputEditText) root.findViewById(R.id.pincodeInput),
            (TextInputEditText) root.findViewById(R.id.accountNumberInput),
            (TextInputEditText) root.findViewById(R.id.ifscInput),
            (TextInputEditText) root.findViewById(R.id.nomineeAgeInput),
            (TextInputEditText) root.findViewById(R.id.shareInput),
            (LinearLayout) root.findViewById(R.id.contentContainer),
            (MaterialButton) root.findViewById(R.id.submitButton),
            (AVLoadingIndicatorView) root.findViewById(R.id.avLoaderSecond),
            (ProgressBar) root.findViewById(R.id.city),
            (ProgressBar) root.findViewById(R.id.state),
            (ProgressBar) root.findViewById(R.id.country),
            (ScrollView) root.findViewById(R.id.scrollViewInvestment),
            (TextInputLayout) root.findViewById(R.id.tilAmount),
            (TextInputLayout) root.findViewById(R.id.tilAuthorizedDate),
            (TextInputLayout) root.findViewById(R.id.tilDegree),
            (TextInputLayout) root.findViewById(R.id.tilDesignation),
            (TextInputLayout) root.findViewById(R.id.tilDob),
            (TextInputLayout) root.findViewById(R.id.tilEmployerName),
            (TextInputLayout) root.findViewById(R.id.tilFatherName),
            (TextInputLayout) root.findViewById(R.id.tilIncome),
            (TextInputLayout) root.findViewById(R.id.tilMadienName),
            (TextInputLayout) root.findViewById(R.id.tilNetWorth),
            (TextInputLayout) root.findViewById(R.id.tilPEPDate),
            (TextInputLayout) root.findViewById(R.id.tilPostalCode));
        // Registers this binding on root after super has stored the views, so the binding can be
        // looked up again from the view.
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind that later runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass binds nothing from data, so clearing the flags is its whole effect.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the flag is raised and outside the lock, so the scheduled pass sees the
        // binding as pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and keeps nothing, so setting a variable does not
        // change any view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this reports no change.
        return false;
    }
}

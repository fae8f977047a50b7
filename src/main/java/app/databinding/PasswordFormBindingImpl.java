package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Unlike the other Impl classes, this one receives every view through its constructor instead of
 * casting them out of a view array.
 */
public final class PasswordFormBindingImpl extends PasswordFormBinding {

    // region ===== Data Binding Configuration =====

    /**
     * Included layouts mapping for data binding.
     * Used to include other layouts inside this binding.
     */
    public static final IncludedLayouts sIncludes
            = new IncludedLayouts(25);

    // Initialize included layout binding
    static {
        // Slot 2 goes to the included layout, and the ids below take 3 to 24, so the 25 passed to
        // ViewDataBinding.IncludedLayouts is one more than the highest index.
        sIncludes.setIncludes(1, new String[]{"password_text_input_layout"}, new int[]{2}, new int[]{2131559057});
    }

    // endregion

    // region ===== View ID Mapping =====

    /**
     * Static map of view IDs to their indices in the binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363203, 3);
        sViewsWithIds.put(2131364216, 4);
        sViewsWithIds.put(2131364093, 5);
        sViewsWithIds.put(2131363190, 6);
        sViewsWithIds.put(2131365560, 7);
        sViewsWithIds.put(2131365901, 8);
        sViewsWithIds.put(2131365131, 9);
        sViewsWithIds.put(2131364967, 10);
        sViewsWithIds.put(2131362787, 11);
        sViewsWithIds.put(2131365862, 12);
        sViewsWithIds.put(2131364969, 13);
        sViewsWithIds.put(2131362788, 14);
        sViewsWithIds.put(2131364968, 15);
        sViewsWithIds.put(2131362719, 16);
        sViewsWithIds.put(2131364970, 17);
        sViewsWithIds.put(2131362764, 18);
        sViewsWithIds.put(2131364959, 19);
        sViewsWithIds.put(2131362763, 20);
        sViewsWithIds.put(2131364946, 21);
        sViewsWithIds.put(2131362713, 22);
        sViewsWithIds.put(2131362090, 23);
        sViewsWithIds.put(2131363774, 24);
    }

    // endregion

    // region ===== View References =====

    public long dirtyFlags;

    public PasswordFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PasswordFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Button) bindings[23], (TextInputEditText) bindings[22], (TextInputEditText) bindings[16], (TextInputEditText) bindings[20], (TextInputEditText) bindings[18], (TextInputEditText) bindings[14], (TextInputEditText) bindings[11], (SummaryRowsBinding) bindings[2], (ImageView) bindings[6], (ImageView) bindings[3], (AVLoadingIndicatorView) bindings[24], (ScrollView) bindings[4], (TextInputLayout) bindings[21], (TextInputLayout) bindings[19], (TextInputLayout) bindings[15], (TextInputLayout) bindings[13], (TextInputLayout) bindings[10], (TextInputLayout) bindings[17], (TextView) bindings[9], (CustomTextViewRegular) bindings[12], (TextView) bindings[8], (TextView) bindings[7]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion

    // region ===== Constructor =====

    public PasswordFormBindingImpl(DataBindingComponent bindingComponent, View view, Button submitButton,
            TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput,
            TextInputEditText oldPasswordInput, TextInputEditText emailInput,
            TextInputEditText mobileInput, TextInputEditText captchaInput,
            SummaryRowsBinding passwordLayout, ImageView showPasswordIcon,
            ImageView hidePasswordIcon, AVLoadingIndicatorView loadingView,
            ScrollView scrollContainer, TextInputLayout newPasswordLayout,
            TextInputLayout mobileLayout, TextInputLayout captchaLayout,
            TextInputLayout oldPasswordLayout, TextInputLayout emailLayout,
            TextInputLayout confirmPasswordLayout, TextView titleText, CustomTextViewRegular errorText,
            TextView helperText, TextView captchaText) {
        // dirtyFlags is left at 0 and g() is not called. Until g() runs, e() reports only what
        // passwordLayout reports.
        super(bindingComponent, view, submitButton, newPasswordInput, confirmPasswordInput, oldPasswordInput,
                emailInput, mobileInput, captchaInput, passwordLayout, showPasswordIcon, hidePasswordIcon,
                loadingView, scrollContainer, newPasswordLayout, mobileLayout, captchaLayout, oldPasswordLayout,
                emailLayout, confirmPasswordLayout, titleText, errorText, helperText, captchaText);
    }

    // endregion

    // region ===== Lifecycle Methods =====

    /**
     * Clears the dirty flags and runs the included binding.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after this binding's flag is cleared, outside the lock.
        executeBindingsOn(this.passwordLayout);
    }

    /**
     * Checks if any bindings are pending due to data changes.
     *
     * @return true if bindings are pending
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early while holding the lock. passwordLayout is asked only after release, so
            // this lock is never held while calling into it.
            if (dirtyFlags != 0) return true;
        }
        return this.passwordLayout.hasPendingBindings();
    }

    /**
     * Marks the bindings dirty, including the nested layout, and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 2 here, as in BankDetailBindingImpl. The nested
            // binding is marked before j(), so both are flagged when j() runs.
            dirtyFlags = 2L;
        }

        /*
        Marks the bindings of the included layout dirty.
         */
        this.passwordLayout.invalidateAll();
        requestRebind();
    }

    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

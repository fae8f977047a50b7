/*
 * Looks up 38 views by id and passes them by position to FilterFormBinding2's constructor, which
 * decides what field each becomes. It then tags root with this binding and calls invalidateAll,
 * which sets the single dirty flag to 1 and asks for a rebind. That rebind's executeBindings only
 * clears the flag to 0, since setVariable stores nothing and onFieldChange never reports a change.
 * hasPendingBindings just reports whether the flag is non-zero.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Binding for layout/mfu_transaction_form: its views found by id and handed to FilterFormBinding2.
 */
public class FilterFormBinding2Impl extends FilterFormBinding2 {
    /**
     * Starts at -1, so every bit reads as dirty until invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public FilterFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Position is the only link to FilterFormBinding2's parameters. The 38 views include ten
        // AutoCompleteTextViews, seven LinearLayouts and five RadioButtons, so a swap between two
        // views of the same type could go unnoticed at this call. A cast to the wrong class throws
        // ClassCastException, and a missing id passes null.
        super(bindingComponent, root,
            (AutoCompleteTextView) root.findViewById(R.id.dropdownFirst),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownSecond),
            (TextInputEditText) root.findViewById(R.id.etAmount),
            (TextInputEditText) root.findViewById(R.id.inputSecond),
            (TextInputEditText) root.findViewById(R.id.inputThird),
            (LinearLayout) root.findViewById(R.id.detailsLayout),
            (LinearLayout) root.findViewById(R.id.investmentTypeLayout),
            (LinearLayout) root.findViewById(R.id.llDividendFreq),
            (LinearLayout) root.findViewById(R.id.paymentModeLayout),
            (LinearLayout) root.findViewById(R.id.rowFifth),
            (LinearLayout) root.findViewById(R.id.rowSixth),
            (AVLoadingIndicatorView) root.findViewById(R.id.loadingView),
            (ProgressBar) root.findViewById(R.id.progressBar),
            (RadioButton) root.findViewById(R.id.radioFirst),
            (RadioButton) root.findViewById(R.id.radioSecond),
            (RadioButton) root.findViewById(R.id.radioThird),
            (RadioButton) root.findViewById(R.id.radioFourth),
            (RadioButton) root.findViewById(R.id.radioFifth),
            (LinearLayout) root.findViewById(R.id.rowSeventh),
            // the option and order-type groups are the ones the screen listens to
            (RadioGroup) root.findViewById(R.id.rgOption),
            (RadioGroup) root.findViewById(R.id.rgTransactionType),
            (RadioGroup) root.findViewById(R.id.radioGroupThird),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownThird),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownFourth),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownFifth),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownSixth),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownSeventh),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownEighth),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownNinth),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownTenth),
            (TextInputLayout) root.findViewById(R.id.inputLayoutFirst),
            (TextInputLayout) root.findViewById(R.id.inputLayoutSecond),
            (TextInputLayout) root.findViewById(R.id.inputLayoutThird),
            (TextInputLayout) root.findViewById(R.id.inputLayoutFourth),
            (TextView) root.findViewById(R.id.messageText),
            (TextView) root.findViewById(R.id.paymentModeTitle),
            (TextView) root.findViewById(R.id.tvDividendFreq),
            (TextView) root.findViewById(R.id.textFourth));
        // Tags root so the binding library can map root back to this instance.
        setRootTag(root);
        // Runs after setRootTag and schedules the first pass, leaving hasPendingBindings true
        // until it executes.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so the flag is only read and
        // written under one monitor.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing either.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so none can request a rebind.
        return false;
    }
}

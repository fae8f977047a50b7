/*
 * One click handler class serves two screens, and type picks which one. Type 0 opens the
 * onboarding fragment's date picker with true. Any other type clears the error on the FD form's
 * select-type field.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseFormBinding3;

import app.fd.FdFormFragment;

import lorvabex.utils.BaseFragment;

import app.util2.AppUtils2;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and also fixes which subclass fragment must be; a mismatch
     * fails with a ClassCastException at click time.
     */
    public final int type;
    public final BaseFragment fragment;

    public DispatchClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0: open the date picker; otherwise clear the "select type" error
        switch (type) {
            case 0:
                ((BrokerNseOnboardingFragment) fragment).showDatePicker(true);
                return;
            default:
                {
                    // The binding must be a BaseFormBinding3, or the cast throws.
                    TextInputLayout textInputLayout = ((BaseFormBinding3) ((FdFormFragment) fragment).getBinding()).tilSelectType;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilSelectType");
                    AppUtils2.clearError(textInputLayout);
                    return;
                }
        }
    }
}

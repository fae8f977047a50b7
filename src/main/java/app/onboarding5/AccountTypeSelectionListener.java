/*
 * Turns a pick in the bank form's mode spinner into an account type code and a display label on
 * the owning BankDetailsFragment. Which spinner texts are accepted depends on the user type read
 * from the fragment's user. Types "1" and "2" use "Savings" and "Current"; every other type uses
 * "Saving Account" and "Current Account".
 */
package app.onboarding5;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormBaseBinding;
import app.databinding.FormBaseBinding2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.util2.SessionUtils;

public final class AccountTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BankDetailsFragment fragment;

    public AccountTypeSelectionListener(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BankDetailsFragment bankDetailsFragment = this.fragment;
        FormBaseBinding2 formBaseBinding = bankDetailsFragment.binding;
        if (formBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBaseBinding = null;
        }
        // Reads the spinner's current selection instead of the position argument, so the item text
        // alone decides the mapping.
        String obj = formBaseBinding.modeSpinner.getSelectedItem().toString();
        // Types "1" and "2" map Current to "CB", while other types map Current Account to "CA";
        // Savings maps to "SB" for all types. Matching ignores case, and text that matches neither
        // option leaves the previous code and label unchanged.
        if (Intrinsics.areEqual(SessionUtils.getUserType(bankDetailsFragment.user), "1") || Intrinsics.areEqual(SessionUtils.getUserType(bankDetailsFragment.user), "2")) {
            if (StringsKt.equals(obj, "Savings", true)) {
                bankDetailsFragment.accountTypeCode = "SB";
                bankDetailsFragment.savingLabel = "Savings";
            } else if (StringsKt.equals(obj, "Current", true)) {
                bankDetailsFragment.accountTypeCode = "CB";
                bankDetailsFragment.savingLabel = "Current";
            }
        } else {
            if (StringsKt.equals(obj, "Saving Account", true)) {
                bankDetailsFragment.accountTypeCode = "SB";
                bankDetailsFragment.savingLabel = "Saving Account";
            } else if (StringsKt.equals(obj, "Current Account", true)) {
                bankDetailsFragment.accountTypeCode = "CA";
                bankDetailsFragment.savingLabel = "Current Account";
            }
        }
    }

    /**
     * A cleared selection does not reset anything, so the last code and label stay in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

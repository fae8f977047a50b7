/*
 * Toggles the nominee pop-up's details section according to its enable switch. When the switch is
 * off, the code, name and date fields are emptied and the section is hidden. When it is on, the
 * section is shown and the code field is emptied if it has text, while name and date keep their
 * values.
 */
package app.onboarding4;

import android.view.View;

import app.broker.amount.ViewHelper;
import app.databinding.FormBinding4;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpCheckboxClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;

    public PopUpCheckboxClickListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void onClick(View view) {
        NomineeFragment nomineeFragment = this.fragment;
        // popUpBinding is read again before each use and must be set before any click, otherwise
        // UninitializedPropertyAccessException is thrown; the throw null after each such call
        // never runs and only ends the branch for the compiler.
        FormBinding4 formBinding4 = nomineeFragment.popUpBinding;
        if (formBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        if (!formBinding4.enableSwitch.isChecked()) {
            FormBinding4 formBinding42 = nomineeFragment.popUpBinding;
            if (formBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            // Emptying all three fields when the switch is off means the hidden section holds no
            // old values if it is shown again later.
            formBinding42.codeInput.setText("");
            FormBinding4 formBinding43 = nomineeFragment.popUpBinding;
            if (formBinding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            formBinding43.nameInput.setText("");
            FormBinding4 formBinding44 = nomineeFragment.popUpBinding;
            if (formBinding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            formBinding44.dateInput.setText("");
            FormBinding4 formBinding45 = nomineeFragment.popUpBinding;
            if (formBinding45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            formBinding45.detailsLayout.setVisibility(8);
            return;
        }
        FormBinding4 formBinding46 = nomineeFragment.popUpBinding;
        if (formBinding46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        formBinding46.detailsLayout.setVisibility(0);
        FormBinding4 formBinding47 = nomineeFragment.popUpBinding;
        if (formBinding47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        // With the switch on, only codeInput is reset, and only when ViewHelper reports a length
        // above zero; an already empty field is left alone.
        if (ViewHelper.getTextLength(formBinding47.codeInput) > 0) {
            FormBinding4 formBinding48 = nomineeFragment.popUpBinding;
            if (formBinding48 != null) {
                formBinding48.codeInput.setText("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
        }
    }
}

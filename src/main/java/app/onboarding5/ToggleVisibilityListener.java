/*
 * Shows or hides the bank form's address inputs based on the state of the same-as checkbox. When
 * it is checked, yesValue becomes "Y" and the address, state and city fields are hidden. When it
 * is unchecked, yesValue becomes "N" and all three fields are shown again.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.FormBaseBinding2;

public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final BankDetailsFragment owner;

    public ToggleVisibilityListener(BankDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        FormBaseBinding2 binding = owner.binding;
        // A binding that has not been set yet throws UninitializedPropertyAccessException; each
        // later read repeats the check because the field is read afresh every time.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Reads the checkbox itself rather than the isChecked argument, so the outcome follows
        // sameAsCheckBox even if this listener is attached to another button.
        if (binding.dateInput.sameAsCheckBox.isChecked()) {
            owner.yesValue = "Y";
            FormBaseBinding2 b2 = owner.binding;
            if (b2 != null) {
                b2.dateInput.addressField.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FormBaseBinding2 b3 = owner.binding;
            if (b3 != null) {
                b3.dateInput.stateField.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FormBaseBinding2 b4 = owner.binding;
            if (b4 != null) {
                // cityField is INVISIBLE here, so it keeps its layout space while
                // address and state collapse with GONE.
                b4.dateInput.cityField.setVisibility(View.INVISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        } else {
            // Unchecking undoes every change made in the checked branch, including turning the
            // INVISIBLE city field back to VISIBLE.
            owner.yesValue = "N";
            FormBaseBinding2 b2 = owner.binding;
            if (b2 != null) {
                b2.dateInput.addressField.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FormBaseBinding2 b3 = owner.binding;
            if (b3 != null) {
                b3.dateInput.stateField.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FormBaseBinding2 b4 = owner.binding;
            if (b4 != null) {
                b4.dateInput.cityField.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

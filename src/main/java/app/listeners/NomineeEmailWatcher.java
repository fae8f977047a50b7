/*
 * Each edit to the nominee email field hands tilNomineeEmail, read from the owner's popUpBinding,
 * to AppUtils2.clearError. popUpBinding has to be assigned before the first edit.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

// Nominee email field
public class NomineeEmailWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineeEmailWatcher(NomineeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Not used
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The layout is fetched on every edit rather than kept in a field, so a newly assigned
        // popUpBinding is picked up.
        TextInputLayout til = owner.popUpBinding.tilNomineeEmail;
        Intrinsics.checkNotNullExpressionValue(til, "tilNomineeEmail");
        AppUtils2.clearError(til);
    }
}

/*
 * After any edit to the nominee date-of-birth field, passes tilNomineeDob from the owner's
 * popUpBinding to AppUtils2.clearError. popUpBinding must already be set when text first changes,
 * because it is read on each edit.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

// Nominee DOB field
public class NomineeDobWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineeDobWatcher(NomineeFragment owner) {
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
        // The layout is looked up on each call rather than stored, so it always comes from the
        // popUpBinding the owner holds at that moment.
        TextInputLayout til = owner.popUpBinding.tilNomineeDob;
        Intrinsics.checkNotNullExpressionValue(til, "tilNomineeDob");
        AppUtils2.clearError(til);
    }
}

/*
 * On each change to the nominee percent field, gives tilNomineePercent from the owner's
 * popUpBinding to AppUtils2.clearError. popUpBinding must be non-null before any text change
 * reaches this watcher.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

// Nominee percent field
public class NomineePercentWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineePercentWatcher(NomineeFragment owner) {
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
        // The layout is read afresh from popUpBinding on each edit instead of being cached here,
        // so it tracks the owner's current binding.
        TextInputLayout til = owner.popUpBinding.tilNomineePercent;
        Intrinsics.checkNotNullExpressionValue(til, "tilNomineePercent");
        AppUtils2.clearError(til);
    }
}

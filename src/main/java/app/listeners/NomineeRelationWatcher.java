/*
 * Whenever the nominee relation field is edited, takes tilNomineeRelation from the owner's
 * popUpBinding and passes it to AppUtils2.clearError. popUpBinding must be set before the field
 * can change.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

// Nominee relation field
public class NomineeRelationWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineeRelationWatcher(NomineeFragment owner) {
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
        // Looked up on every edit rather than held in a field, so the layout always comes from
        // whichever popUpBinding the owner has now.
        TextInputLayout til = owner.popUpBinding.tilNomineeRelation;
        Intrinsics.checkNotNullExpressionValue(til, "tilNomineeRelation");
        AppUtils2.clearError(til);
    }
}

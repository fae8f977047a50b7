/*
 * Clears the nominee-relation layout error in the nominee pop-up after every edit, whatever was
 * typed. An error put there earlier therefore goes away on the next change to that field.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

/** Nominee-relation TextWatcher (clears tilNomineeRelation error). */
public final class NomineeRelationWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding is looked up on each edit rather than stored. A null binding at that moment
        // throws NullPointerException.
        TextInputLayout tilNomineeRelation = fragment.popUpBinding.tilNomineeRelation;
        Intrinsics.checkNotNullExpressionValue(tilNomineeRelation, "tilNomineeRelation");
        AppUtils2.clearError(tilNomineeRelation);

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    public final NomineeFragment fragment;

    public NomineeRelationWatcher(NomineeFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Clears the guardian-relation layout error in the nominee pop-up after every edit, whatever the
 * new text is. An error set elsewhere therefore disappears as soon as the user types into that
 * field.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

/** Guardian-relation TextWatcher (clears tilGuardianRelation error). */
public final class GuardianRelationWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding is read on each edit, so the watcher always acts on the binding the
        // fragment holds at that moment. A null binding throws NullPointerException here.
        TextInputLayout tilGuardianRelation = fragment.popUpBinding.tilGuardianRelation;
        Intrinsics.checkNotNullExpressionValue(tilGuardianRelation, "tilGuardianRelation");
        AppUtils2.clearError(tilGuardianRelation);

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    public final NomineeFragment fragment;

    public GuardianRelationWatcher(NomineeFragment fragment) {
        this.fragment = fragment;
    }
}

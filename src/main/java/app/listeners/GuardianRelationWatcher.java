/*
 * Hands the guardian-relation layout on the nominee pop-up to FormUtils.clearError after every
 * edit; the two earlier callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.AbstractFormBinding2;
import app.util.FormUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GuardianRelationWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public GuardianRelationWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding is read on each edit, so an edit made before the pop-up binding is set
        // throws UninitializedPropertyAccessException instead of being ignored.
        AbstractFormBinding2 popUpBinding = this.fragment.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilGuardianRelation = popUpBinding.tilGuardianRelation;
        // checkNotNullExpressionValue throws if the binding holds no tilGuardianRelation layout.
        Intrinsics.checkNotNullExpressionValue(tilGuardianRelation, "tilGuardianRelation");
        FormUtils.clearError(tilGuardianRelation);
    }
}

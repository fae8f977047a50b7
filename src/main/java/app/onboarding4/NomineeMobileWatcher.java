/*
 * Clears the error on the nominee popup's mobile layout after every edit, without checking the
 * number; the before and on-change callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.NomineeFormBinding2;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeMobileWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeMobileWatcher(NomineeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void afterTextChanged(Editable s) {

        NomineeFormBinding2 nomineeFormBinding2 = this.fragment.popUpBinding;
        // popUpBinding is lateinit; an edit before it is assigned throws
        // UninitializedPropertyAccessException instead of clearing the error.
        if (nomineeFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            nomineeFormBinding2 = null;
        }
        TextInputLayout tilNomineeMobile = nomineeFormBinding2.tilNomineeMobile;
        // Throws if the binding returns no tilNomineeMobile layout.
        Intrinsics.checkNotNullExpressionValue(tilNomineeMobile, "tilNomineeMobile");
        AppUtils2.clearError(tilNomineeMobile);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

/*
 * Each change to the watched text clears the error on the KraDetailsFragment's occupationLayout,
 * so a message from an earlier check vanishes as the user types; the other two callbacks are
 * no-ops.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegistrationBindingBase;
import app.util2.AppUtils2;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TaxIdWatcher implements TextWatcher {

    public final KraDetailsFragment fragment;
    public TaxIdWatcher(KraDetailsFragment kraDetailsFragment) {
        this.fragment = kraDetailsFragment;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Needs the binding to be a RegistrationBindingBase; otherwise the cast throws
        // ClassCastException.
        TextInputLayout e = ((RegistrationBindingBase) this.fragment.getBinding()).occupationLayout;
        Intrinsics.checkNotNullExpressionValue(e, "tilTaxPayerId3");
        AppUtils2.clearError(e);
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}

/*
 * Clears the error on the first taxpayer id field of KraDetailsFragment each time its text
 * changes, so feedback from an earlier check disappears as the user edits.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationBindingBase;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class TaxPayerIdWatcher implements TextWatcher {
    public final KraDetailsFragment fragment;

    public TaxPayerIdWatcher(KraDetailsFragment kraDetailsFragment) {
        this.fragment = kraDetailsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every change clears the error without looking at the text; the fragment's binding is
        // read on each call and must still exist.
        RegistrationBindingBase b = this.fragment.getBinding();
        TextInputLayout tilTaxPayerId1 = b.tilTaxPayerId1;
        Intrinsics.checkNotNullExpressionValue(tilTaxPayerId1, "tilTaxPayerId1");
        AppUtils2.clearError(tilTaxPayerId1);
    }
}

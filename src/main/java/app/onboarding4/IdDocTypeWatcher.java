/*
 * Clears the error on the first identity document type field of KraDetailsFragment each time its
 * text changes, so feedback from an earlier check goes away on edit.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationBindingBase;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class IdDocTypeWatcher implements TextWatcher {
    public final KraDetailsFragment fragment;

    public IdDocTypeWatcher(KraDetailsFragment kraDetailsFragment) {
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
        // Works on any change without looking at the text; the fragment's binding is read on each
        // call and must still exist.
        RegistrationBindingBase b = this.fragment.getBinding();
        TextInputLayout tilIdDocType1 = b.tilIdDocType1;
        Intrinsics.checkNotNullExpressionValue(tilIdDocType1, "tilIdDocType1");
        AppUtils2.clearError(tilIdDocType1);
    }
}

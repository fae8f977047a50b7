/*
 * Hides the fragment's labelNine as soon as the watched text changes, setting it INVISIBLE (4), so
 * the layout keeps its space. Only the after-change callback acts; the before and during callbacks
 * do nothing.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.InvestmentFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHidingTextWatcher implements TextWatcher {
    public final FatcaDetailsFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public ErrorHidingTextWatcher(FatcaDetailsFragment fragmentVar) {
        this.fragment = fragmentVar;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FatcaDetailsFragment fragmentVar = this.fragment;
        InvestmentFormBinding2 investmentFormBinding2 = fragmentVar.binding;
        // A binding that was never set throws UninitializedPropertyAccessException instead of
        // skipping the update.
        if (investmentFormBinding2 != null) {
            investmentFormBinding2.labelNine.setVisibility(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

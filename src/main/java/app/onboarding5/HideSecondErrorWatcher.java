/*
 * Hides the FATCA form's labelEight once the watched field's text changes; the other two callbacks
 * do nothing.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.InvestmentFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class HideSecondErrorWatcher implements TextWatcher {
    public final FatcaDetailsFragment owner;

    public HideSecondErrorWatcher(FatcaDetailsFragment owner) {
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        InvestmentFormBinding2 investmentFormBinding2 = owner.binding;
        if (investmentFormBinding2 != null) {
            // 4 is View.INVISIBLE, so the label disappears but keeps its space and the layout
            // doesn't shift.
            investmentFormBinding2.labelEight.setVisibility(4);
        } else {
            // An unset binding throws rather than being skipped, so this watcher must only be
            // active while the fragment's view is bound.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

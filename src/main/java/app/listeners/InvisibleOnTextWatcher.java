/*
 * A TextWatcher tied to a FatcaDetailsFragment; only afterTextChanged acts, and it reads the
 * fragment's binding at each edit rather than holding one itself.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FatcaHolderFormBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides tinError3 after any edit of the watched field; nothing in this watcher shows it again.
 */
public final class InvisibleOnTextWatcher implements TextWatcher {
    public final FatcaDetailsFragment fragment;

    public InvisibleOnTextWatcher(FatcaDetailsFragment fatcaDetailsFragment) {
        this.fragment = fatcaDetailsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        FatcaHolderFormBinding fatcaHolderFormBinding;
        // If the binding is null when an edit arrives, the uninitialized-property exception is
        // thrown, so the watcher must not fire once the fragment's binding is gone.
        fatcaHolderFormBinding = this.fragment.binding;
        if (fatcaHolderFormBinding != null) {
            fatcaHolderFormBinding.tinError3.setVisibility(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

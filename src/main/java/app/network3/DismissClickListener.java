/*
 * Closes a dialog on click, first copying the chosen folio id into the form's folio field when one
 * has been set.
 */
package app.network3;

import android.app.Dialog;
import android.view.View;

import app.databinding.DetailsFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final SwpFragment2 fragment;
    public final Dialog dialog;

    public DismissClickListener(SwpFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SwpFragment2 swpFragment = this.fragment;
        String folioId = swpFragment.folioId;
        // With an empty folioId the dialog only closes. Otherwise binding must exist, or an
        // UninitializedPropertyAccessException is thrown and the dialog stays open.
        if (!Intrinsics.areEqual(folioId, "")) {
            DetailsFragmentBinding binding = swpFragment.binding;
            if (binding != null) {
                binding.folioText.setText(swpFragment.folioId);
                this.dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            this.dialog.dismiss();
        }
    }
}

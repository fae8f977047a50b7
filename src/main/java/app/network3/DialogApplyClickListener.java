/*
 * Copies the fragment's emptyText into the form's name label and closes the dialog when clicked.
 * An empty emptyText leaves the label as it is.
 */
package app.network3;

import android.app.Dialog;
import android.view.View;

import app.databinding.FormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DialogApplyClickListener implements View.OnClickListener {
    public final SwpFragment fragment;
    public final Dialog dialog;

    public DialogApplyClickListener(SwpFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SwpFragment swpFragment = fragment;
        if (!Intrinsics.areEqual(swpFragment.emptyText, "")) {
            FormFieldsBinding binding = swpFragment.binding;
            if (binding != null) {
                binding.nameLabel.setText(swpFragment.emptyText);
            } else {
                // With no binding this throws before dismiss, so the dialog stays open.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        dialog.dismiss();
    }
}

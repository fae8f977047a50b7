/*
 * Shows dpEditText only when the first spinner entry is chosen and the activity's profile marks a
 * demat account, and hides it for every other selection.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.alltransactions.BseTransactionActivity;

import app.databinding.FormBinding2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BseSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BseTransactionActivity activity;

    public BseSpinnerListener(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BseTransactionActivity activity = this.activity;
        // Example: position 0 with isDematAccount "Y" (case is ignored) shows the field; position
        // 1, or a profile without the key (optString gives ""), hides it. 8 is View.GONE and 0 is
        // View.VISIBLE.
        if (position != 0 || !StringsKt.equals(activity.profileData.optString("isDematAccount"), "y", true)) {
            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dpEditText.setVisibility(8);
            return;
        }
        FormBinding2 binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.dpEditText.setVisibility(0);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

/*
 * Shows the demat-account layout only when the spinner's first entry is selected and the
 * activity's profileData has isDematAccount equal to "y", ignoring case. Every other selection or
 * profile value hides it.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.alltransactions.Nse2TransactionActivity;

import app.databinding.FormBinding2;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class NseDematVisibilityListener implements AdapterView.OnItemSelectedListener {

    public final Nse2TransactionActivity activity;

    public NseDematVisibilityListener(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 with "Y" shows the layout and returns early. Position 0 with "N", a missing
        // key (optString gives ""), or any position above 0 falls through to hiding it.
        if (position == 0 && StringUtils.equalsIgnoreCase(this.activity.profileData.optString("isDematAccount"), "y", true)) {
            Nse2TransactionActivity nse2TransactionActivity = this.activity;
            FormBinding2 formBinding = nse2TransactionActivity.binding;
            if (formBinding != null) {
                formBinding.dematAccountLayout.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Nse2TransactionActivity nse2TransactionActivity2 = this.activity;
        FormBinding2 formBinding2 = nse2TransactionActivity2.binding;
        if (formBinding2 != null) {
            formBinding2.dematAccountLayout.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

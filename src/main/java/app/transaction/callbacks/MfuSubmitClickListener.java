/*
 * Handles the submit button by validating the form first and then acting on the button's current
 * text. The label text is the only state read to choose the action, so one listener serves both of
 * the button's states.
 */
package app.transaction.callbacks;

import android.view.View;

import app.databinding.AbstractPairBinding;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Validates the form, then either toggles the payment options or submits the purchase
public final class MfuSubmitClickListener implements View.OnClickListener {

    // Variable
    public final MfuTransactionActivity activity;

    // Constructor
    public MfuSubmitClickListener(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A failed validation ends the click with no action.
        if (activity.validateInput()) {
            AbstractPairBinding binding = activity.binding;
            if (binding != null) {
                String buttonLabel = binding.primaryAction.btnSubmit.getText().toString();
                String expectedLabel = activity.getString(R.string.p6_label_pay_now);
                // The comparison ignores case; any text other than the pay-now label submits with
                // false passed to submitPurchase.
                if (StringsKt.equals(buttonLabel, expectedLabel, true)) {
                    activity.togglePaymentOptions();
                } else {
                    activity.submitPurchase(false);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

}

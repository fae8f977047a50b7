/*
 * Click handler that closes the payment screen by finishing its activity.
 */
package app.callbacks4;

import android.view.View;

import lorvabex.activity.PaymentActivity;

public final class PaymentCloseClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PaymentCloseClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int unused = PaymentActivity.defaultInt;
        // The screen is closed with finish alone, without setting any result.
        this.activity.finish();
    }
}

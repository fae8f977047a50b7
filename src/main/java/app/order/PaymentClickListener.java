package app.order;

import android.content.Intent;
import android.view.View;

import lorvabex.activity.PaymentActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;

/**
 * Opens PaymentActivity in "payNow" mode with the order's payment link. Request code 500 is the
 * same one CartUrlResponseListener uses.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final OrderStatusActivity activity;

    public PaymentClickListener(OrderStatusActivity orderStatusActivity) {
        this.activity = orderStatusActivity;
    }

    @Override
    public final void onClick(View view) {
        int defaultInt = OrderStatusActivity.DEFAULT_INT;
        Intent intent = new Intent(this.activity, PaymentActivity.class);
        intent.putExtra("raw_data", this.activity.paymentLink);
        intent.putExtra("type", "payNow");
        this.activity.startActivityForResult(intent, 500);
    }
}

/*
 * On click, opens the my-orders screen and finishes the order-status screen, so Back from the list
 * does not return to the status page.
 */
package app.order;

import android.content.Intent;
import android.view.View;

import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;

public final class OrderStatusClickListener implements View.OnClickListener {

    public final OrderStatusActivity activity;

    public OrderStatusClickListener(OrderStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        OrderStatusActivity orderStatusActivity = this.activity;
        orderStatusActivity.startActivity(new Intent(orderStatusActivity, MyOrdersActivity.class));
        orderStatusActivity.finish();
    }
}

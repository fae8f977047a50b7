/*
 * Implements the orders-refresh callback with an onRefresh that takes no action.
 */
package app.investment;

import app.clientlist.OrdersRefreshListener;

public final class EmptyCallback
implements OrdersRefreshListener {
    public EmptyCallback() {
    }

    @Override
    public final void onRefresh() {
    }
}

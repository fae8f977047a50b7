/*
 * Recomputes the purchase fragment's payment validity whenever an orders refresh is signalled.
 */
package app.forms2;

import app.clientlist.OrdersRefreshListener;

public final class SilentActionRunnable implements OrdersRefreshListener {
    public final PurchaseFragment host;

    public SilentActionRunnable(PurchaseFragment purchaseFragment) {
        this.host = purchaseFragment;
    }

    @Override
    public final void onRefresh() {
        PurchaseFragment host = this.host;
        try {
            // Exceptions are swallowed, so a failure here never reaches the caller.
            host.updatePaymentValidity();
        } catch (Exception unused) {
        }
    }
}

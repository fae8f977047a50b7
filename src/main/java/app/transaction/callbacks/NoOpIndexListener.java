/*
 * Toggle callback that ignores the toggled index and changes no state.
 */
package app.transaction.callbacks;

import app.clientlist.ToggleCallback;

import lorvabex.common.alltransactions.Nse2TransactionActivity;

public final class NoOpIndexListener implements ToggleCallback {
    @Override
    public final void onItemToggled(int index) {
        int i4 = Nse2TransactionActivity.REQUEST_CODE;
    }
}

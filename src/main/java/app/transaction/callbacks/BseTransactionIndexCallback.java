package app.transaction.callbacks;

import app.clientlist.ToggleCallback;

/* Index callback for the BSE transaction screen; index changes need no action */
public final class BseTransactionIndexCallback implements ToggleCallback {

    /**
     * Any index, in range or not, is accepted and ignored.
     */
    @Override
    public final void onItemToggled(int index) {
    }

}

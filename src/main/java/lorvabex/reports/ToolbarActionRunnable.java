/*
 * Runnable that forwards menu action 75, with a null argument, to the toolbar's ClientActivity. It
 * does nothing when the toolbar has no client activity.
 */
package lorvabex.reports;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

public final class ToolbarActionRunnable implements Runnable {
    public final ToolbarFragment toolbar;

    public ToolbarActionRunnable(ToolbarFragment toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        ToolbarFragment toolbarAdapter = this.toolbar;
        ClientActivity clientActivity = toolbarAdapter.clientActivity;
        // The null check lets this run safely from a broker-hosted toolbar, where clientActivity
        // is null.
        if (clientActivity != null) {
            clientActivity.handleMenuAction(75, null);
        }
    }
}

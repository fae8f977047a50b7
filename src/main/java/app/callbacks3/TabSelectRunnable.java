/*
 * When run, selects again on the given ClientActivity the tab stored in the static
 * ClientActivity.selectedTab field.
 */
package app.callbacks3;

import lorvabex.client.activity.ClientActivity;

public final class TabSelectRunnable implements Runnable {
    public final ClientActivity activity;

    public TabSelectRunnable(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public final void run() {
        int i = ClientActivity.selectedTab;
        ClientActivity clientActivity = this.activity;
        // Only values 1 to 4 select a tab; any other value, such as 0, does nothing.
        if (i == 1) {
            clientActivity.selectTab(1);
            return;
        }
        if (i == 2) {
            clientActivity.selectTab(2);
        } else if (i == 3) {
            clientActivity.selectTab(3);
        } else if (i == 4) {
            clientActivity.selectTab(4);
        }
    }
}

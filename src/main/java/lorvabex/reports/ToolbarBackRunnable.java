/*
 * Back handling for ToolbarFragment. With a broker host, a title equal to the home label, ignoring
 * case, passes the home icon to the listener's onHomeClicked; any other title calls the broker's
 * onBackPressed. Without a broker host, the client activity's onBackPressed runs if one is set.
 */
package lorvabex.reports;

import android.widget.ImageView;
import android.widget.TextView;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

public final class ToolbarBackRunnable implements Runnable {
    public final ToolbarFragment toolbar;

    public ToolbarBackRunnable(ToolbarFragment toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        ToolbarFragment toolbarAdapter = this.toolbar;
        BrokerActivity brokerActivity = toolbarAdapter.brokerActivity;
        if (brokerActivity != null) {
            TextView toolbarTitle = toolbarAdapter.titleView;
            CharSequence titleSequence = toolbarTitle.getText();
            String title = titleSequence.toString();
            String homeLabel = toolbarAdapter.getString(R.string.p9_toolbar_home);
            // The visible title decides between going home and going back, compared against the
            // localized home string.
            if (title.equalsIgnoreCase(homeLabel)) {
                ProductListHost listener = toolbarAdapter.listener;
                // With no listener, a home-titled toolbar does nothing on back.
                if (listener != null) {
                    ImageView navView = toolbarAdapter.homeIcon;
                    listener.onHomeClicked(navView);
                }
            } else {
                toolbarAdapter.brokerActivity.onBackPressed();
            }
        } else {
            ClientActivity clientActivity = toolbarAdapter.clientActivity;
            if (clientActivity != null) {
                clientActivity.onBackPressed();
            }
        }
    }
}

/*
 * Opens a create screen that matches the tab the investment pager is showing, passing a bundle
 * with forCreate set to true. The host decides the screen id: a broker activity is used when
 * present, otherwise the client activity.
 */
package app.fd;

import android.os.Bundle;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateButtonClickListener implements android.view.View.OnClickListener {
    public final InvestmentTabsFragment fragment;

    public CreateButtonClickListener(InvestmentTabsFragment investmentTabsFragment) {
        this.fragment = investmentTabsFragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("forCreate", true);

        // Only pages 1 and 2 lead anywhere; page 0 or any other index makes the click do nothing.
        // Example: page 2 on a broker host opens screen 81, on a client host screen 95.
        int currentItem = this.fragment.getBinding().viewPager.getCurrentItem();
        if (currentItem != 1) {
            if (currentItem == 2) {
                BrokerActivity brokerActivity = fragment.brokerActivity;
                if (brokerActivity != null) {
                    brokerActivity.displayFragment(81, bundle);
                } else {
                    // On page 2 a missing client activity fails checkNotNull and throws, whereas
                    // on page 1 the same case just returns.
                    ClientActivity clientActivity = fragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    clientActivity.displayFragment(95, bundle);
                }
            }
        } else {
            BrokerActivity brokerActivity2 = fragment.brokerActivity;
            if (brokerActivity2 != null) {
                brokerActivity2.displayFragment(80, bundle);
            } else {
                ClientActivity clientActivity2 = fragment.clientActivity;
                if (clientActivity2 != null) {
                    clientActivity2.displayFragment(94, bundle);
                }
            }
        }
    }
}

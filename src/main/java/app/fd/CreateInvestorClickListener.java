/*
 * Handles a click by asking the hosting activity to open another screen with a "forCreate" flag
 * set to true, passing each activity its own screen code.
 */
package app.fd;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

public final class CreateInvestorClickListener implements View.OnClickListener {
    public final TransactionListFragment2 fragment;

    public CreateInvestorClickListener(TransactionListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("forCreate", true);
        TransactionListFragment2 fragment = this.fragment;
        BrokerActivity brokerActivity = fragment.brokerActivity;
        // The broker activity wins when present; the client activity is used only when
        // brokerActivity is null, and checkNotNull throws if both are null.
        if (brokerActivity != null) {
            brokerActivity.displayFragment(81, bundle);
        } else {
            ClientActivity clientActivity = fragment.clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            clientActivity.displayFragment(95, bundle);
        }
    }
}

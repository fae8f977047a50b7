/*
 * Runnable that starts the debug screen from the host fragment, using the fragment's broker
 * activity as the intent's context.
 */
package app.callbacks;

import android.content.Intent;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.debugmode.DebugActivity;

public final class OpenDebugRunnable implements Runnable {
    /**
     * The HostFragment whose brokerActivity is the launch context and whose startActivity makes
     * the call.
     */
    public final HostFragment activity;

    public OpenDebugRunnable(HostFragment hostFragment) {
        this.activity = hostFragment;
    }

    @Override
    public final void run() {
        HostFragment this$0 = this.activity;
        BrokerActivity brokerActivity = this$0.brokerActivity;
        this$0.startActivity(new Intent(brokerActivity, (Class<?>) DebugActivity.class));
    }
}

/*
 * Runnable that re-enables the profile screen's submit button when it runs; because it touches a
 * view, it must run on the main thread.
 */
package app.onboarding;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

public final class EnableSubmitTask implements Runnable {
    public final BrokerBse_ProfileBrokerActivity activity;

    public EnableSubmitTask(BrokerBse_ProfileBrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.submitButton.setEnabled(true);
    }
}

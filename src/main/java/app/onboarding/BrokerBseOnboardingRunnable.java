/*
 * Reopens the onboarding activity's current step when run. It reads stepNo and the bundle at run
 * time, not at construction, so changes made after posting are used.
 */
package app.onboarding;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public final class BrokerBseOnboardingRunnable implements Runnable {
    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseOnboardingRunnable(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity) {
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        brokerBseOnBoardingActivity.openStep(brokerBseOnBoardingActivity.stepNo, brokerBseOnBoardingActivity.getBundle());
    }
}

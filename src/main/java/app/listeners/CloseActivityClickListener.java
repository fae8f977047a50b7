/*
 * Finishes the BrokerNseOnBoardingActivity it was built with whenever the bound view is clicked,
 * with no check or confirmation first.
 */
package app.listeners;

import android.view.View;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

public final class CloseActivityClickListener implements android.view.View.OnClickListener {
    public final BrokerNseOnBoardingActivity activity;

    /**
     * The listener keeps a strong reference to the activity for as long as it lives.
     */
    public CloseActivityClickListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity) {
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override

    public final void onClick(View view) {
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        brokerNseOnBoardingActivity.finish();
    }
}

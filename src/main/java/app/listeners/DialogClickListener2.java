/*
 * Answers a dialog button click only by reading BrokerNseOnBoardingActivity.initialStep into a
 * local; no other state is changed.
 */
package app.listeners;

import android.content.DialogInterface;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
    }
}

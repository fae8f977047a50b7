/*
 * Dismiss callback that reads the STEP_NONE constant into a local and does nothing more, so
 * dismissing the dialog changes no state.
 */
package app.onboarding;

import android.content.DialogInterface;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public final class BrokerBseDismissListener
        implements android.content.DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        int unused = BrokerBseOnBoardingActivity.STEP_NONE;
    }
}

package app.onboarding;

import android.content.DialogInterface;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * Dialog button listener that ignores which button was pressed.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only reads the activity's static flag; the click has no further effect
        int flag = BrokerBseOnBoardingActivity.flag;
    }
}

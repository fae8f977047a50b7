/*
 * Lets a dialog send the hardware back key to BrokerBseOnBoardingActivity.onBackPressed and
 * swallows the key, so the dialog never reacts to back on its own.
 */
package app.onboarding;

import android.content.DialogInterface;
import android.view.KeyEvent;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/** Forwards the hardware back key to the activity's onBackPressed and consumes it. */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BrokerBseOnBoardingActivity activity;
    public BackKeyListener(BrokerBseOnBoardingActivity a) { this.activity = a; }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Both the down and up events return true, but onBackPressed runs only on ACTION_UP, so
        // one press triggers it once. Other keys return false and keep the dialog's default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { if (event.getAction() == KeyEvent.ACTION_UP) activity.onBackPressed(); return true; }
        return false;
    }
}

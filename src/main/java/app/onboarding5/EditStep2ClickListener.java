/*
 * Click handler that sets actionType to "editStep2" in the fragment's bundle and reports result
 * code 1 with that bundle to the OnBoardingActivity.
 */
package app.onboarding5;

import android.os.BaseBundle;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

public final class EditStep2ClickListener implements View.OnClickListener {

    public final BankDetailsFragment2 fragment;

    public EditStep2ClickListener(BankDetailsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        BankDetailsFragment2 ctx = this.fragment;
        BaseBundle bundle = ctx.bundle;
        if (bundle != null) {
            bundle.putString("actionType", "editStep2");
        }
        OnBoardingActivity onBoardingActivity = ctx.activity;
        if (onBoardingActivity != null) {
            // Called even when the bundle is null, in which case the activity receives null;
            // nothing happens when the fragment has no activity.
            onBoardingActivity.onResult(1, ctx.bundle);
        }
    }
}

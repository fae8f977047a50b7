/*
 * Forwards a click on the bank details screen's back control to the onboarding activity held by
 * the fragment, and does nothing when that activity reference is null.
 */
package app.onboarding5;

import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

public final class BackClickListener implements View.OnClickListener {
    public final BankDetailsFragment fragment;

    public BackClickListener(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingActivity onBoardingActivity = this.fragment.onBoardingActivity;
        if (onBoardingActivity != null) {
            onBoardingActivity.onBackPressed();
        }
    }
}

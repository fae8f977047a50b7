/*
 * Click handler shared by two screens and chosen by action: 0 sends a back press to the onboarding
 * activity, and any other value dismisses a payment bottom sheet. target must be the type its
 * action expects, or the cast in onClick throws ClassCastException.
 */
package app.onboarding5;

import android.view.View;

import app.payment.PaymentBottomSheet;
import lorvabex.common.onboarding.OnBoardingActivity;

public final class BackOrDismissClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public BackOrDismissClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            case 0:
                int i = OnBoardingActivity.DEFAULT_STEP;
                ((OnBoardingActivity) target).onBackPressed();
                return;
            default:
                ((PaymentBottomSheet) target).dismiss();
                return;
        }
    }
}

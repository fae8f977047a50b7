/*
 * On click, closes the activity's dialog and then reopens the activity's current step with the
 * bundle captured when this listener was made.
 */
package app.onboarding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final BrokerBseOnBoardingActivity activity;
    public final Bundle savedInstanceState;

    public DialogDismissClickListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, Bundle bundle) {
        this.activity = brokerBseOnBoardingActivity;
        this.savedInstanceState = bundle;
    }

    @Override
    public final void onClick(View view) {
        BrokerBseOnBoardingActivity activity = this.activity;
        Dialog dialog = activity.dialog;
        // An unset dialog throws here instead of being dismissed.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            dialog = null;
        }
        dialog.dismiss();
        // stepNo is read at click time, not when the listener was built, so it follows later step
        // changes.
        activity.openStep(activity.stepNo, this.savedInstanceState);
    }
}

/*
 * Listener that runs when a dialog is shown and asks the onboarding activity to reveal the stored
 * view. The dialog passed to the constructor is not kept. The checkNotNull call makes a null view
 * fail at show time rather than inside revealView.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BrokerBseOnBoardingActivity activity;
    public final View view;

    public DialogShowListener(BrokerBseOnBoardingActivity act, View v, Dialog dialog) {
        activity = act;
        view = v;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNull(view);
        activity.revealView(view);
    }
}

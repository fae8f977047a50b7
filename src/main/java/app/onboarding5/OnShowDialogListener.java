/*
 * When the dialog is shown, runs the activity's revealAnimation on the anchor view captured at
 * construction. A null anchor throws NullPointerException instead of animating.
 */
package app.onboarding5;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnShowDialogListener implements DialogInterface.OnShowListener {

    public final OnBoardingActivity activity;
    public final View anchorView;

    public OnShowDialogListener(OnBoardingActivity activity, View anchorView, Dialog dialog) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public final void onShow(DialogInterface it) {
        int i = OnBoardingActivity.DEFAULT_STEP;
        OnBoardingActivity ctx = activity;
        View anchorView = this.anchorView;
        Intrinsics.checkNotNull(anchorView);
        ctx.revealAnimation(anchorView);
    }
}

/*
 * When the dialog first shows, this listener runs the activity's revealAnimation on the stored
 * view. A null view throws from checkNotNull. The dialog passed to the constructor is not kept.
 */
package app.onboarding5;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final OnBoardingActivity activity;
    public final View view;

    public DialogShowListener(OnBoardingActivity activity, View view, Dialog dialog) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = this.view;
        Intrinsics.checkNotNull(view);
        this.activity.revealAnimation(view);
    }
}

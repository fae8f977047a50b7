/*
 * On click, runs the activity's reveal animation on the anchor, opens a profile screen chosen by
 * the session type, and closes the dialog. Types "1", "2" and "3", compared ignoring case, open
 * NseProfileActivity, BseProfileActivity and MfuProfileActivity. Any other type only closes the
 * dialog.
 */
package app.onboarding5;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util2.SessionUtils;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileOpenClickListener implements View.OnClickListener {

    public final OnBoardingActivity activity;
    public final View anchorView;
    public final Dialog dialog;

    public ProfileOpenClickListener(OnBoardingActivity activity, View anchorView, Dialog dialog) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int i = OnBoardingActivity.DEFAULT_STEP;
        OnBoardingActivity ctx = activity;
        View anchorView = this.anchorView;
        Intrinsics.checkNotNull(anchorView);
        Dialog dialog = this.dialog;
        ctx.revealAnimation(anchorView);
        
        // getSessionType is called again for each comparison, up to three times per click.
        if (StringsKt.equals(SessionUtils.getSessionType(ctx.userSession), "1", true)) {
            Intent intent = new Intent(ctx, NseProfileActivity.class);
            // NEW_TASK with CLEAR_TASK empties the current task so the profile screen becomes its
            // root, and finish ends this activity too.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bundle = new Bundle();
            // This screen gets "showProfile" under the key "purpose", while the other two get it
            // under "type".
            bundle.putString("purpose", "showProfile");
            intent.putExtras(bundle);
            ctx.startActivity(intent);
            ctx.finish();
        } else if (StringsKt.equals(SessionUtils.getSessionType(ctx.userSession), "2", true)) {
            Intent intent = new Intent(ctx, BseProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("type", "showProfile");
            intent.putExtras(bundle);
            ctx.startActivity(intent);
            ctx.finish();
        } else if (StringsKt.equals(SessionUtils.getSessionType(ctx.userSession), "3", true)) {
            Intent intent = new Intent(ctx, MfuProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("type", "showProfile");
            intent.putExtras(bundle);
            ctx.startActivity(intent);
            ctx.finish();
        }
        // Runs on every path, after finish when a screen was opened, so the dialog is always
        // dismissed on click.
        dialog.dismiss();
    }
}

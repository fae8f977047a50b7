/*
 * Button handler for two dialogs, chosen by the constructor used. Mode 0 closes the
 * VideoKycActivity's dialog, starts OnBoardingActivity with the activity's result and domain name
 * as extras, and finishes the video screen. Mode 1 has a PurchaseFragment load its systematic
 * details and then dismisses the dialog.
 */
package app.onboarding5;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.forms2.PurchaseFragment;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.VideoKycActivity;

public final class VideoKycDialogClickListener implements View.OnClickListener {
    /**
     * 0 for the VideoKycActivity constructor and 1 for the PurchaseFragment one. onClick casts
     * owner to match.
     */
    public final int mode;
    public final Dialog dialog;
    public final Object owner;

    public VideoKycDialogClickListener(Dialog dialog, VideoKycActivity videoKycActivity) {
        this.mode = 0;
        this.dialog = dialog;
        this.owner = videoKycActivity;
    }

    @Override 
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                int defaultValue = VideoKycActivity.DEFAULT_VALUE;
                dialog.dismiss();
                VideoKycActivity videoKycActivity = (VideoKycActivity) owner;
                // The intent is built from the application context, but startActivity is called on
                // the activity, so the launch follows the normal activity task rules.
                Intent intent = new Intent(videoKycActivity.getApplicationContext(), OnBoardingActivity.class);
                intent.putExtra("result", videoKycActivity.result);
                intent.putExtra("result", videoKycActivity.result);
                intent.putExtra("domain_name", videoKycActivity.domainName);
                videoKycActivity.startActivity(intent);
                // Finishing after the start removes the video screen from the back stack, so going
                // back from OnBoardingActivity does not return to it.
                videoKycActivity.finish();
                return;
            default:
                ((PurchaseFragment) owner).loadSystematicDetails();
                dialog.dismiss();
                return;
        }
    }

    public VideoKycDialogClickListener(PurchaseFragment purchaseFragment, Dialog dialog) {
        this.mode = 1;
        this.owner = purchaseFragment;
        this.dialog = dialog;
    }
}

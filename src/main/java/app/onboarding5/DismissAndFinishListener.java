/*
 * Closes the given dialog and then finishes the KycActivity, all from one tap.
 */
package app.onboarding5;

import android.app.Dialog;
import android.view.View;

import lorvabex.common.onboarding.KycActivity;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final Dialog dialog;
    public final KycActivity activity;

    public DismissAndFinishListener(Dialog dialog, KycActivity kycActivity) {
        this.dialog = dialog;
        this.activity = kycActivity;
    }

    @Override 
    public final void onClick(View view) {
        int noneState = KycActivity.NONE;
        // Dismissing first closes the dialog window before the activity that holds it goes away.
        this.dialog.dismiss();
        this.activity.finish();
    }
}

/*
 * Forwards a click on the view to the activity's back-press callback, so tapping it acts exactly
 * like pressing back on CommonCheckKycActivity.
 */
package app.kyc;

import android.view.View;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

public final class CheckKycClickListener implements View.OnClickListener {
    public final CommonCheckKycActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.backPressCallback.handleOnBackPressed();
    }

    public CheckKycClickListener(CommonCheckKycActivity commonCheckKycActivity) {
        this.activity = commonCheckKycActivity;
    }
}

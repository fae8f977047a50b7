/*
 * Closes the captured video KYC activity by calling finish when the view is clicked.
 */
package app.onboarding5;

import android.view.View;
import lorvabex.common.onboarding.VideoKycActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final VideoKycActivity activity;

    public FinishClickListener(VideoKycActivity videoKycActivity) {
        this.activity = videoKycActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int value = VideoKycActivity.DEFAULT_VALUE;
        this.activity.finish();
    }
}

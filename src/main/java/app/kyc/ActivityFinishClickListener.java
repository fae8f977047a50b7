/*
 * Closes the hosting screen when a view is clicked, choosing what to do from type: with type 0 the
 * host is a CommonCheckKycActivity that first returns its profileData as an OK result, and any
 * other type finishes an MfuCartWebView without setting a result.
 */
package app.kyc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import lorvabex.activity.MfuCartWebView;
import lorvabex.common.checkkyc.CommonCheckKycActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity host;

    public ActivityFinishClickListener(AppCompatActivity appCompatActivity, int type) {
        this.type = type;
        this.host = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatActivity host = this.host;
        // The cast must match type, because a host of the other class throws ClassCastException on
        // click.
        switch (type) {
            case 0: {
                Intent intent = new Intent();
                CommonCheckKycActivity activity = (CommonCheckKycActivity) host;
                intent.putExtra("profileData", activity.profileData);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            default: {
                ((MfuCartWebView) host).finish();
                return;
            }
        }
    }
}

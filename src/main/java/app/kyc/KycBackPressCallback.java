/*
 * Handles the back gesture on the KYC check screen by always finishing the activity. When the
 * launching intent carried comeFromUpdate set to true, it first sets an OK result flagged
 * isBackPressedFromKycStatus.
 */
package app.kyc;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

public final class KycBackPressCallback extends OnBackPressedCallback {
    public final CommonCheckKycActivity activity;

    public KycBackPressCallback(CommonCheckKycActivity commonCheckKycActivity) {
        // Passing true registers the callback as enabled, so it handles back presses as soon as it
        // is added.
        super(true);
        this.activity = commonCheckKycActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        Intent intent = this.activity.getIntent();
        boolean booleanExtra = intent != null ? intent.getBooleanExtra("comeFromUpdate", false) : false;
        CommonCheckKycActivity commonCheckKycActivity = this.activity;
        if (booleanExtra) {
            Intent intent2 = new Intent();
            intent2.putExtra("isBackPressedFromKycStatus", true);
            commonCheckKycActivity.setResult(-1, intent2);
        }
        commonCheckKycActivity.finish();
    }
}

/*
 * Click handler that closes the dialog held in a Kotlin ObjectRef, moves the onboarding activity
 * to step 1, and opens KycActivity with the result, the activity's domain name, the KYC URL and
 * the redirect URL as extras.
 */
package app.onboarding5;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Ref;

public final class KycRedirectClickListener implements View.OnClickListener {
    public final Ref.ObjectRef dialogHolder;
    public final OnBoardingActivity activity;
    public final String result;
    public final String kycUrl;
    public final String redirectUrl;

    /**
     * All strings are captured when the listener is built, so the extras carry those values; only
     * domainName is read at click time.
     */
    public KycRedirectClickListener(Ref.ObjectRef dialogHolder, OnBoardingActivity onBoardingActivity, String result, String kycUrl, String redirectUrl) {
        this.dialogHolder = dialogHolder;
        this.activity = onBoardingActivity;
        this.result = result;
        this.kycUrl = kycUrl;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final void onClick(View view) {
        int unused = OnBoardingActivity.DEFAULT_STEP;
        ((Dialog) this.dialogHolder.element).dismiss();
        this.activity.navigateToStep(1, this.activity.getBundle());
        Intent intent = new Intent(this.activity, KycActivity.class);
        intent.putExtra("result", this.result);
        intent.putExtra("domain_name", this.activity.domainName);
        intent.putExtra("kyc_url", this.kycUrl);
        intent.putExtra("redirect_url", this.redirectUrl);
        this.activity.startActivity(intent);
    }
}

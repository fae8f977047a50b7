/*
 * Closes the KYC prompt dialog and moves the onboarding activity to step 1 when the redirect URL
 * carries the value 2. After that it always opens KycActivity, passing the result, domain name,
 * KYC URL, caller tag and redirect URL as extras.
 */
package app.onboarding4;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.onboarding.KycActivity;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class KycRedirectClickListener implements View.OnClickListener {
    /**
     * The element is read only when the click arrives, so it may be assigned after this listener
     * is built, but it must be a Dialog by then.
     */
    public final Ref.ObjectRef dialogHolder;
    public final String redirectUrl;
    public final MfuOnboardingActivity activity;
    public final String result;
    public final String kycUrl;

    public KycRedirectClickListener(Ref.ObjectRef dialogHolder, String redirectUrl, MfuOnboardingActivity mfuOnboardingActivity, String result, String kycUrl) {
        this.dialogHolder = dialogHolder;
        this.redirectUrl = redirectUrl;
        this.activity = mfuOnboardingActivity;
        this.result = result;
        this.kycUrl = kycUrl;
    }

    @Override
    public final void onClick(View view) {
        int defaultStep = MfuOnboardingActivity.DEFAULT_STEP;
        ((Dialog) this.dialogHolder.element).dismiss();
        String redirectUrl = this.redirectUrl;
        // Takes the text after the last ?, then the text after its first =, keeping the whole text
        // when a delimiter is missing. Example: done?code=2 gives 2 and matches, a?x=1&y=2 gives
        // 1&y=2 and does not.
        boolean equals = StringsKt.substringAfter(StringsKt.substringAfterLast(redirectUrl, "?", redirectUrl), "=", StringsKt.substringAfterLast(redirectUrl, "?", redirectUrl)).equals("2");
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        if (equals) {
            mfuOnboardingActivity.showStep(1, mfuOnboardingActivity.stepArgs);
        }
        Intent intent = new Intent(mfuOnboardingActivity, (Class<?>) KycActivity.class);
        intent.putExtra("result", this.result);
        intent.putExtra("domain_name", mfuOnboardingActivity.domainName);
        intent.putExtra("kyc_url", this.kycUrl);
        intent.putExtra("callFrom", "onboardFromBroker");
        intent.putExtra("redirect_url", redirectUrl);
        mfuOnboardingActivity.startActivity(intent);
    }
}

/*
 * Handles a click in the broker onboarding dialog: dismisses the dialog, moves
 * BrokerNseOnBoardingActivity to step 1 with its current stepArgs, then opens KycActivity. The
 * activity gets the result, KYC URL and redirect value fixed when the listener was built, plus the
 * domain name read from the activity at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Ref;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;

/**
 * Dismisses the onboarding dialog, navigates to step 1 and starts {@link KycActivity}.
 */
public final class KycLaunchClickListener implements View.OnClickListener {

    /**
     * The Ref is read only on click, so the Dialog may be stored in it after this listener is
     * made; by then its element must be a Dialog or the cast fails.
     */
    public final Ref.ObjectRef dialogHolder;
    public final BrokerNseOnBoardingActivity brokerActivity;
    public final String result;
    public final String kycUrl;
    public final String redirectUrl;

    public KycLaunchClickListener(Ref.ObjectRef dialogHolder, BrokerNseOnBoardingActivity activity, String result, String url, String redirectKey) {
        this.dialogHolder = dialogHolder;
        this.brokerActivity = activity;
        this.result = result;
        this.kycUrl = url;
        this.redirectUrl = redirectKey;
    }

    @Override
    public void onClick(View v) {
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
        ((Dialog) dialogHolder.element).dismiss();
        // Step 1 is shown before KycActivity starts, so the onboarding activity is already on that
        // step underneath the KYC screen.
        brokerActivity.navigateToStep(1, brokerActivity.stepArgs);
        Intent intent = new Intent(brokerActivity, KycActivity.class);
        intent.putExtra("result", this.result);
        intent.putExtra("domain_name", brokerActivity.domainName);
        intent.putExtra("kyc_url", this.kycUrl);
        intent.putExtra("callFrom", "onboardFromBroker");
        // The constructor's redirectKey argument is sent as the redirect_url extra.
        intent.putExtra("redirect_url", this.redirectUrl);
        brokerActivity.startActivity(intent);


    }
}

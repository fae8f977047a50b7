/*
 * Reacts to a WebView load error on the KYC screen by showing a generic error snackbar over the
 * web view and then finishing the activity.
 */
package app.onboarding5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import lorvabex.activity.AppApplication;
import lorvabex.common.onboarding.KycActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KycWebViewClient2 extends WebViewClient {
    public final KycActivity activity;

    public KycWebViewClient2(KycActivity kycActivity) {
        this.activity = kycActivity;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        KycActivity kycActivity = this.activity;
        // checkNotNull throws when the activity's app field is null, so in that case neither the
        // snackbar nor finish runs.
        Intrinsics.checkNotNull(kycActivity.app);
        AppApplication.showSnackbar(kycActivity.webView, kycActivity.getResources().getString(R.string.message_something_went_wrong));
        kycActivity.finish();
    }
}

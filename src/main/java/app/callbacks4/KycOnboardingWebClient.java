/*
 * Watches page loads in the KYC onboarding web view: it shows a progress indicator while a page
 * loads and decides from each finished URL whether to leave the web view. The activity's
 * sessionCookie field holds the last URL handled, so repeated finish events for the same URL are
 * ignored. The outcome is passed to NewKycOnboardingWebView.navigateAfterKyc as "success",
 * "failed" or "numberAlreadyExist".
 */
package app.callbacks4;

import timber.log.Timber;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.progress.ProgressHelper;
import app.util2.AppUtils2;

import lorvabex.activity.NewKycOnboardingWebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KycOnboardingWebClient extends WebViewClient {
    public final NewKycOnboardingWebView activity;

    public KycOnboardingWebClient(NewKycOnboardingWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Timber.Forest.d("KycOnboardingWebClient.onPageStarted", new Object[0]);
        NewKycOnboardingWebView a = this.activity;
        if (!a.isFinishing() && !a.isDestroyed()) {
            ProgressHelper.show(a);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        NewKycOnboardingWebView a = this.activity;
        if (!a.isFinishing() && !a.isDestroyed()) {
            ProgressHelper.hide();
        }
        // The URL is stored before the null check, so a null URL also becomes the last handled
        // value.
        if (Intrinsics.areEqual(url, a.sessionCookie)) return;
        a.sessionCookie = url;
        if (url == null) return;

        // the message is built but not handed to the logger
        "Mira onPageFinished: ".concat(url);
        Timber.Forest.d("KycOnboardingWebClient.onPageFinished", new Object[0]);

        // The checks run in order and the first match wins, so a URL containing both
        // "client/dashboard" and "existingUser=true" counts as success.
        if (StringsKt.contains(url, "client/dashboard", false)) {
            NewKycOnboardingWebView.navigateAfterKyc(a, "success", url);

        } else if (StringsKt.contains(url, "isFormSubmitted=true", false)) {
            NewKycOnboardingWebView.navigateAfterKyc(a, "success", url);

        } else if (!StringsKt.contains(url, "kycUpdateForm", false)
                && (StringsKt.contains(url, "client/mfuManageProfiles/0", false)
                || StringsKt.contains(url, "client/bseManageProfiles/0", false)
                || StringsKt.contains(url, "manageProfiles/0", false))) {
            // Reached only when the URL lacks "kycUpdateForm" and contains one of the
            // manage-profiles/0 paths; for example ".../client/bseManageProfiles/0?kycUpdateForm"
            // skips this and goes on to the existingUser check.
            NewKycOnboardingWebView.navigateAfterKyc(a, "failed", url);

        } else if (StringsKt.contains(url, "existingUser=true", false)) {
            NewKycOnboardingWebView.navigateAfterKyc(a, "numberAlreadyExist", url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        // Every load error, whatever its code or URL, shows the same connection-timed-out message.
        AppUtils2.showMessage(this.activity, this.activity.getString(R.string.conn_timed_out));
    }
}

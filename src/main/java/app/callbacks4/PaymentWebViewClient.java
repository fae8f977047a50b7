/*
 * Drives the payment web view. A loading bar is toggled around page loads only when the activity's
 * type is "payNow", ignoring case. Every link loads inside the same view, and load errors show a
 * timeout message. When a finished page's URL reaches the client dashboard route, the activity
 * starts the broker or client home activity with fixed intent flags and finishes itself.
 */
package app.callbacks4;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.broker.amount.FragmentTextUtils;
import app.databinding.WebPageBinding;
import app.util2.AppUtils2;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentWebViewClient extends WebViewClient {
    public final PaymentActivity activity;

    public PaymentWebViewClient(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        PaymentActivity paymentActivity = this.activity;
        // equals with ignoreCase also accepts "PAYNOW"; a null type compares unequal, so no bar is
        // shown.
        if (StringsKt.equals(paymentActivity.type, "payNow", true)) {
            WebPageBinding webPageBinding = paymentActivity.binding;
            if (webPageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPageBinding.loadingBar.setVisibility(0);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        String urlString;
        PaymentActivity paymentActivity = this.activity;
        // The address checked is the view's current URL, not the url argument; a null view or URL
        // makes checkNotNull below throw NullPointerException.
        if (view != null) {
            urlString = view.getUrl();
        } else {
            urlString = null;
        }
        if (StringsKt.equals(paymentActivity.type, "payNow", true)) {
            WebPageBinding webPageBinding = paymentActivity.binding;
            if (webPageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            webPageBinding.loadingBar.setVisibility(8);
        }
        Intrinsics.checkNotNull(urlString);
        // Only URLs containing "/app/#/client/dashboard" trigger navigation; other pages stay in
        // the web view.
        if (StringsKt.contains(urlString, "/app/#/client/dashboard", false)) {
            // A session whose user field matches "broker" has its stored redirect URL cleared and
            // goes to BrokerActivity; every other session goes to ClientActivity with the same
            // flags.
            if (FragmentTextUtils.matchesUserField("broker", paymentActivity.session)) {
                UserSession userSession = paymentActivity.session;
                Intrinsics.checkNotNull(userSession);
                userSession.setRedirectUrl("");
                Intent intent = new Intent(paymentActivity.getApplicationContext(), (Class<?>) BrokerActivity.class);
                boolean z = AppApplication.appFlag;
                intent.setFlags(335577088);
                paymentActivity.startActivity(intent);
                // finish follows startActivity so that the payment screen does not stay in the
                // back stack.
                paymentActivity.finish();
                return;
            }
            Intent intent2 = new Intent(paymentActivity.getApplicationContext(), (Class<?>) ClientActivity.class);
            intent2.setFlags(335577088);
            paymentActivity.startActivity(intent2);
            paymentActivity.finish();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        PaymentActivity paymentActivity = this.activity;
        // Any error shows the connection-timed-out message; the page is not reloaded.
        AppUtils2.showMessage(paymentActivity, paymentActivity.getString(R.string.conn_timed_out));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView the app handled the navigation, and loadUrl opens the link
        // in this same view; the bar is hidden first, whatever the type.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        WebPageBinding webPageBinding = this.activity.binding;
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webPageBinding.loadingBar.setVisibility(8);
        view.loadUrl(url);
        return true;
    }
}

/*
 * Drives the MFU cart WebView's page lifecycle for its hosting activity. Page starts show the
 * progress indicator, page finishes and intercepted navigations hide it, and load errors show a
 * message. When the page navigates to the MFU order list, the web flow ends: the activity picks
 * the native screen to return to from the session's user type and from where the cart was opened,
 * starts it, and finishes itself. Each progress call is skipped once the activity is finishing or
 * destroyed.
 */
package app.callbacks4;

import timber.log.Timber;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.AppUtils2;
import lorvabex.activity.MfuCartWebView;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils2;

public final class MfuCartWebViewClient extends WebViewClient {

    public final MfuCartWebView activity;

    public MfuCartWebViewClient(MfuCartWebView mfuCartWebView) {
        this.activity = mfuCartWebView;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Timber.Forest.d("MfuCartWebViewClient.onPageFinished", new Object[0]);
        MfuCartWebView mfuCartWebView = this.activity;
        if (!mfuCartWebView.isFinishing() && !mfuCartWebView.isDestroyed()) {
            ProgressHelper.hide();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        Timber.Forest.d("MfuCartWebViewClient.onPageStarted", new Object[0]);
        MfuCartWebView mfuCartWebView = this.activity;
        if (!mfuCartWebView.isFinishing() && !mfuCartWebView.isDestroyed()) {
            ProgressHelper.show(mfuCartWebView);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        MfuCartWebView mfuCartWebView = this.activity;
        // The same string resource is shown for every error code, and the failing URL and
        // description are not used.
        AppUtils2.showMessage(mfuCartWebView, mfuCartWebView.getString(2131954315));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        "Nora shouldOvveride: ".concat(url);
        Timber.Forest.d("MfuCartWebViewClient.shouldOverrideUrlLoading", new Object[0]);
        MfuCartWebView mfuCartWebView = this.activity;
        if (!mfuCartWebView.isFinishing() && !mfuCartWebView.isDestroyed()) {
            // Hidden here as well, since a navigation the app takes over does not go on to load a
            // page.
            ProgressHelper.hide();
        }
        if (StringUtils2.contains(url, "/client/myOrders/MFU", false)) {
            // Broker users go back to the client screen only when the cart was opened from the
            // client home. Otherwise the selected client is cleared and the broker screen opens,
            // and any other user type goes to the client screen.
            boolean comeFromBrokerApp = Intrinsics.areEqual(mfuCartWebView.getSession().getUserType(), "broker");
            // Both intents carry the same extra but different flag values, and only one of them is
            // started.
            Intent clientAppIntent = new Intent(mfuCartWebView, ClientActivity.class);
            clientAppIntent.putExtra("comeFromMfuCartWebView", true);
            clientAppIntent.setFlags(335544320);
            Intent brokerAppIntent = new Intent(mfuCartWebView, BrokerActivity.class);
            brokerAppIntent.putExtra("comeFromMfuCartWebView", true);
            brokerAppIntent.setFlags(335577088);
            if (comeFromBrokerApp) {
                if (mfuCartWebView.comeFrom.length() > 0 && Intrinsics.areEqual(mfuCartWebView.comeFrom, "clientHome")) {
                    mfuCartWebView.startActivity(clientAppIntent);
                } else {
                    mfuCartWebView.getSession().setSelectedClient("");
                    mfuCartWebView.startActivity(brokerAppIntent);
                }
            } else {
                mfuCartWebView.startActivity(clientAppIntent);
            }
            mfuCartWebView.finish();
            // Returning true keeps the WebView from loading the order URL, while any other URL
            // returns false and loads normally.
            return true;
        }
        return false;


    }
}

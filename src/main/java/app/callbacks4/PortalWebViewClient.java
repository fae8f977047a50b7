/*
 * Watches navigation in the web portal activity and decides when the portal should close. The
 * activity's comeFrom value splits two modes. In onboarding mode only the exchange-registration
 * end URL closes it. Otherwise any URL containing an entry of allowedUrls does, checked at page
 * start, at page finish and on navigation. NSE and MFU order-list URLs are intercepted in both
 * modes and routed to the native client or broker screen, while allowed BSE and client order URLs
 * open the native order status screen. Progress is shown on page start and hidden on finish and on
 * interception, except once the activity is finishing or destroyed.
 */
package app.callbacks4;

import timber.log.Timber;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.ApiUrls;
import app.util2.AppUtils2;
import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import text.StringUtils2;

import java.util.Iterator;
import java.util.List;

public final class PortalWebViewClient extends WebViewClient {

    public final AppIntoMintWebPortalActivity activity;

    /**
     * URL fragments that end the portal session. An empty list turns off every allowed-list check
     * in this class.
     */
    public final List allowedUrls;

    public PortalWebViewClient(AppIntoMintWebPortalActivity appIntoMintWebPortalActivity,
                               List allowedUrls) {
        this.activity = appIntoMintWebPortalActivity;
        this.allowedUrls = allowedUrls;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Timber.Forest.d("PortalWebViewClient.onPageFinished", new Object[0]);
        AppIntoMintWebPortalActivity portalActivity = this.activity;
        if (!portalActivity.isFinishing() && !portalActivity.isDestroyed()) {
            ProgressHelper.hide();
        }
        StringUtils.replace("https://" + portalActivity.getSession().getDomainName() + portalActivity.getSession().getPortalPath(), "webapi", "app");
        if (!Intrinsics.areEqual(portalActivity.comeFrom, "onboard")) {
            // Only the first matching entry matters, because the loop stops right after finishing.
            List urls = this.allowedUrls;
            if (!urls.isEmpty()) {
                Iterator it = urls.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // String.valueOf turns a null url into the text "null", so the check runs on
                    // that text instead of failing.
                    if (StringUtils2.contains(String.valueOf(url), (String) it.next(), false)) {
                        portalActivity.finish();
                        break;
                    }
                }
            }
        }
        if (Intrinsics.areEqual(portalActivity.comeFrom, "onboard")) {
            String urlCode = String.valueOf(url);
            String entryCode = ApiUrls.BROKER_EXCHANGE_REGISTRATION_END;
            if (StringUtils2.contains(urlCode, entryCode, false)) {
                portalActivity.finish();
            }
        }

        // Runs in both modes and needs an exact match, unlike the contains checks above. An empty
        // sensitiveUrl never matches.
        if (portalActivity.sensitiveUrl.length() > 0 && String.valueOf(url).equals(portalActivity.sensitiveUrl)) {
            portalActivity.finish();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        Timber.Forest.d("PortalWebViewClient.onPageStarted", new Object[0]);
        AppIntoMintWebPortalActivity portalActivity = this.activity;
        if (!portalActivity.isFinishing() && !portalActivity.isDestroyed()) {
            ProgressHelper.show(portalActivity);
        }
        // Repeats the allowed-list check at page start, so a matching page can close the activity
        // before it finishes loading.
        if (!Intrinsics.areEqual(portalActivity.comeFrom, "onboard")) {
            List urls = this.allowedUrls;
            if (!urls.isEmpty()) {
                Iterator it = urls.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    if (StringUtils2.contains(String.valueOf(url), (String) it.next(), false)) {
                        portalActivity.finish();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        AppIntoMintWebPortalActivity portalActivity = this.activity;
        AppUtils2.showMessage(portalActivity, portalActivity.getString(2131954315));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AppIntoMintWebPortalActivity activity = this.activity;
        "AppIntoMintWebPortalAct shouldOvveride: ".concat(url);
        Timber.Forest.d("PortalWebViewClient.shouldOverrideUrlLoading", new Object[0]);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ProgressHelper.hide();
        }
        // Checked before the mode and the allowed list, so these order URLs are intercepted in
        // onboarding mode too. If a URL holds both paths, NSE wins and the NSE extra is sent.
        if (StringUtils2.contains(url, "/client/myOrders/NSE", false) || StringUtils2.contains(url, "/client/myOrders/MFU", false)) {
            boolean isNseOrder = StringUtils2.contains(url, "/client/myOrders/NSE", false);
            // Same routing as the MFU cart. A broker returns to the client screen only when the
            // portal was opened from the client home; otherwise the selected client is cleared and
            // the broker screen opens. Other users go to the client screen.
            boolean comeFromBrokerApp = Intrinsics.areEqual(activity.getSession().getUserType(), "broker");
            boolean comeFromClientApp = Intrinsics.areEqual(activity.comeFrom, "clientHome");
            Intent intentClientApp = new Intent(activity, ClientActivity.class);
            intentClientApp.putExtra(isNseOrder ? "comeFromNseCartWebView" : "comeFromMfuCartWebView", true);
            intentClientApp.setFlags(335544320);
            Intent intentBrokerApp = new Intent(activity, BrokerActivity.class);
            intentBrokerApp.putExtra(isNseOrder ? "comeFromNseCartWebView" : "comeFromMfuCartWebView", true);
            intentBrokerApp.setFlags(335577088);
            if (comeFromBrokerApp) {
                if (comeFromClientApp) {
                    activity.startActivity(intentClientApp);
                } else {
                    activity.getSession().setSelectedClient("");
                    activity.startActivity(intentBrokerApp);
                }
            } else {
                activity.startActivity(intentClientApp);
            }
            activity.finish();
            // True stops the WebView from loading the intercepted URL.
            return true;
        }
        if (Intrinsics.areEqual(activity.comeFrom, "onboard")) {
            // In onboarding mode every other URL loads in the WebView.
            return false;
        }
        List urls = this.allowedUrls;
        if (urls.isEmpty()) {
            return false;
        }
        Iterator it = urls.iterator();
        while (it.hasNext()) {
            String allowedUrl = (String) it.next();
            // An allowed URL that is not an order page just closes the portal, while order pages
            // are handed to the native order status screen. isPopup is compared with Boolean.TRUE,
            // so a null value counts as not a popup.
            if (StringUtils2.contains(url, allowedUrl, false)) {
                // The plain broker order page opens the order list only inside a popup
                if (!StringUtils2.contains(url, "client/myOrders/BSE", false) && !StringUtils2.contains(url, "broker/myOrders/BSE", false) && !StringUtils2.contains(url, "client/myOrders", false) && !(StringUtils2.contains(url, "broker/myOrders", false) && Intrinsics.areEqual(activity.isPopup, Boolean.TRUE))) {
                    activity.finish();
                    return true;
                }
                try {
                    activity.startActivity(new Intent(activity, BseNseInvestOrderActivity.class));
                    activity.finish();
                    return true;
                } catch (Exception e) {
                    activity.startActivity(new Intent(activity, BseNseInvestOrderActivity.class));
                    activity.finish();
                    return true;
                }
            }
        }
        // No allowed entry matched, so the WebView loads the URL.
        return false;


    }
}

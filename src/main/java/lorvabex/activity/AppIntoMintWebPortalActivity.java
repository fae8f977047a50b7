/*
 * Shows a web portal page inside a WebView. onCreate copies intent extras into the fields, whose
 * constructor defaults cover any missing extra, and sets up the header for popup or normal mode.
 * It then configures the WebView, gives PortalWebViewClient the list of allowed URLs, adds session
 * cookies when the target host qualifies, and loads either inline HTML or the URL.
 * onActivityResult answers the pending filePathCallback, and onRequestPermissionsResult answers
 * the pending permissionRequest; each field is cleared once it has been answered.
 */
package lorvabex.activity;

import app.onboarding.ProfileClickListener;
import app.onboarding.BrokerClickHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import text.StringUtils;
import text.StringUtils2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ActivityHolder;

import app.databinding.RefreshBinding;

import java.util.List;

import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.SessionUtils;

import app.callbacks4.WebPortalRefreshListener;
import app.callbacks4.PortalChromeClient;
import app.callbacks4.PortalWebViewClient;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class AppIntoMintWebPortalActivity extends ActivityHolder {
    public static final int DEFAULT_FLAG;
    public String comeFrom;
    public String url;
    public String htmlContent;
    public String endPointUrl;
    public RefreshBinding binding;
    public WebView webView;
    public String title;
    /**
     * Pending WebView permission request. It is granted or denied only in
     * onRequestPermissionsResult for request code 1100, then set back to null.
     */
    public PermissionRequest permissionRequest;
    public String exchange;
    public Boolean isPopup;
    /**
     * Pending file-chooser callback. onActivityResult answers it once and then clears it.
     */
    public ValueCallback filePathCallback;
    public Dialog dialog;
    public UserSession session;
    public String sensitiveUrl;

    /**
     * Returns the session set in onCreate. Reading it earlier throws an uninitialized-property
     * exception that names "mSession".
     */
    public final UserSession getSession() {
        UserSession currentSession = this.session;
        if (currentSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }

        return currentSession;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.filePathCallback != null) {
            ValueCallback callback = this.filePathCallback;
            Intrinsics.checkNotNull(callback);
            Uri[] uriArray = null;
            // Only request code 1 with result code -1 and a data URI yields a one-element array.
            // Every other case passes null, which the WebView treats as a cancelled chooser.
            if (requestCode == 1 && resultCode == -1) {
                if (data != null && data.getData() != null) {
                    uriArray = new Uri[]{Uri.parse(data.getDataString())};
                }
            }

            callback.onReceiveValue(uriArray);
            // Cleared so that a later activity result cannot answer a chooser that was already
            // answered.
            this.filePathCallback = null;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is fixed only on devices that SessionUtils does not report as tablets.
        if (!SessionUtils.isTablet(this)) {
            this.setRequestedOrientation(1);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131558507);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (RefreshBinding) contentBinding;
        UserSession instance = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.session = instance;
        // An extra replaces the constructor default only when it is present. String.valueOf turns
        // a null extra into the text "null", which is why htmlContent is later compared with
        // "null".
        if (this.getIntent() != null) {
            if (this.getIntent().hasExtra("comeFrom")) {
                this.comeFrom = String.valueOf(this.getIntent().getStringExtra("comeFrom"));
            }

            if (this.getIntent().hasExtra("url")) {
                this.url = String.valueOf(this.getIntent().getStringExtra("url"));
            } else if (this.getIntent().hasExtra("htmlContent")) {
                this.htmlContent = String.valueOf(this.getIntent().getStringExtra("htmlContent"));
            }

            if (this.getIntent().hasExtra("isPopup")) {
                this.isPopup = Boolean.valueOf(this.getIntent().getBooleanExtra("isPopup", false));
            }

            if (this.getIntent().hasExtra("mSensitiveUrl")) {
                String sensitiveExtra = this.getIntent().getStringExtra("mSensitiveUrl");
                // A null extra becomes "" so that the length check on endPointUrl, and other reads
                // of these fields, never meet null.
                if (sensitiveExtra == null) {
                    sensitiveExtra = "";
                }

                this.sensitiveUrl = sensitiveExtra;
            }

            if (this.getIntent().hasExtra("exchange")) {
                this.exchange = String.valueOf(this.getIntent().getStringExtra("exchange"));
            }

            if (this.getIntent().hasExtra("endPointUrl")) {
                String endPointExtra = this.getIntent().getStringExtra("endPointUrl");
                if (endPointExtra == null) {
                    endPointExtra = "";
                }

                this.endPointUrl = endPointExtra;
            }

            String titleExtra = this.getIntent().getStringExtra("title");
            if (!this.getIntent().hasExtra("title")) {
                titleExtra = null;
            }

            // An explicit title wins. Otherwise the title comes from the exchange code: exchange
            // "2" gives "BSE Cart", and a missing exchange (still "") gives "Cart".
            if (titleExtra == null) {
                switch (this.exchange) {
                    case "1":
                        titleExtra = "NSE Cart";
                        break;
                    case "2":
                        titleExtra = "BSE Cart";
                        break;
                    case "3":
                        titleExtra = "MFU Cart";
                        break;
                    default:
                        titleExtra = "Cart";
                        break;
                }
            }

            this.title = titleExtra;
        }

        RefreshBinding refreshBinding = this.binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View crossView = refreshBinding.secondImageView;
        Intrinsics.checkNotNullExpressionValue(crossView, "ivCross");
        Boolean popup = this.isPopup;
        Boolean popupTrue = Boolean.TRUE;
        // areEqual is null-safe. The cross view shows only when isPopup is Boolean.TRUE, and the
        // back view shows in every other case, including null.
        crossView.setVisibility(Intrinsics.areEqual(popup, popupTrue) ? 0 : 8);
        View backView = refreshBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(backView, "ivBack");
        backView.setVisibility(!Intrinsics.areEqual(this.isPopup, popupTrue) ? 0 : 8);
        String titleValue = this.title;
        TextView titleView = refreshBinding.titleText;
        titleView.setText(titleValue);
        // Only non-popup mode gets the recoloured title and the container background.
        if (!Intrinsics.areEqual(this.isPopup, popupTrue)) {
            titleView.setTextColor(ContextCompat.getColor(this, 2131100601));
            Drawable background = ContextCompat.getDrawable(this, 2131099732);
            refreshBinding.container.setBackground(background);
        }

        crossView.setOnClickListener(new ProfileClickListener(this, 1));
        this.webView = (WebView) this.findViewById(2131366306);
        WebView portalView = this.webView;
        Intrinsics.checkNotNull(portalView);
        WebSettings settings = portalView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        WebView currentWebView = this.webView;
        if (currentWebView != null) {
            WebSettings currentSettings = currentWebView.getSettings();
            if (currentSettings != null) {
                currentSettings.getJavaScriptEnabled();
            }
        }

        currentWebView = this.webView;
        if (currentWebView != null) {
            WebSettings currentSettings = currentWebView.getSettings();
            if (currentSettings != null) {
                currentSettings.getAllowContentAccess();
            }
        }

        currentWebView = this.webView;
        if (currentWebView != null) {
            WebSettings currentSettings = currentWebView.getSettings();
            if (currentSettings != null) {
                currentSettings.getAllowFileAccess();
            }
        }

        // DOM storage and file access are switched on. Mixed content is never allowed, so http
        // resources on an https page are blocked. Zoom works by gesture, with no on-screen
        // controls.
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        portalView = this.webView;
        Intrinsics.checkNotNull(portalView);
        portalView.setLayerType(2, null);
        // Lets page scripts ask for new windows. These requests go to the PortalChromeClient set
        // below.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        List allowedUrls;
        // A non-empty endPointUrl is added at the head of the list, before the four portal URLs.
        // The list goes to PortalWebViewClient along with this activity.
        if (this.endPointUrl.length() > 0) {
            allowedUrls = CollectionsKt.listOf(new String[]{this.endPointUrl, ApiUrls.PORTAL_URL_PRIMARY, ApiUrls.PORTAL_URL_SECONDARY, ApiUrls.PORTAL_URL_TERTIARY, ApiUrls.PORTAL_URL_QUATERNARY});
        } else {
            allowedUrls = CollectionsKt.listOf(new String[]{ApiUrls.PORTAL_URL_PRIMARY, ApiUrls.PORTAL_URL_SECONDARY, ApiUrls.PORTAL_URL_TERTIARY, ApiUrls.PORTAL_URL_QUATERNARY});
        }

        portalView = this.webView;
        Intrinsics.checkNotNull(portalView);
        portalView.setLayerType(2, null);
        portalView = this.webView;
        Intrinsics.checkNotNull(portalView);
        portalView.setWebViewClient(new PortalWebViewClient(this, allowedUrls));
        portalView = this.webView;
        Intrinsics.checkNotNull(portalView);
        portalView.setWebChromeClient(new PortalChromeClient(this));
        CookieManager cookieManager = CookieManager.getInstance();
        portalView = this.webView;
        Intrinsics.checkNotNull(portalView);
        // Cache and back history are cleared so that nothing from an earlier session is served
        // from cache or reachable by going back.
        portalView.clearCache(true);
        portalView = this.webView;
        if (portalView != null) {
            portalView.clearHistory();
        }

        if (cookieManager != null) {
            cookieManager.setAcceptCookie(true);
        }

        if (cookieManager != null) {
            // Third-party cookies are accepted for this WebView only.
            cookieManager.setAcceptThirdPartyCookies(this.webView, true);
        }

        StringUtils2.substringBefore(this.url, "#");
        if (cookieManager != null) {
            cookieManager.getCookie(this.url);
        }

        Timber.Forest.d("portal url: " + this.url, new Object[0]);
        // Each of the three session cookies is scoped to Path=/ on this.url. They are set only
        // when isSessionHost approves the URL's host, so other hosts receive none of them.
        if (this.isSessionHost(this.url)) {
            cookieManager.setCookie(this.url, "connect.sid=" + this.getSession().getConnectSid() + "; Path=/");
            cookieManager.setCookie(this.url, "c_ux=" + this.getSession().getCux() + "; Path=/");
            cookieManager.setCookie(this.url, "reAuth=" + this.getSession().getReAuth() + "; Path=/");
        }
        cookieManager.getCookie(this.url);
        cookieManager.toString();
        Timber.Forest.d("portal cookies set", new Object[0]);
        // Writes pending cookie changes to storage before the page request starts.
        cookieManager.flush();
        // The comparisons ignore case, so htmlContent of "", "null" or "NULL" all fall back to the
        // URL. For example, a "url" extra leaves htmlContent as "", so loadUrl(url) runs.
        // Otherwise the HTML is loaded with a null base URL.
        if (!StringUtils.equals(this.htmlContent, "null", true) && !StringUtils.equals(this.htmlContent, "", true)) {
            WebView contentView = this.webView;
            Intrinsics.checkNotNull(contentView);
            contentView.loadDataWithBaseURL(null, this.htmlContent, "text/html", "UTF-8", null);
        } else {
            WebView contentView = this.webView;
            Intrinsics.checkNotNull(contentView);
            contentView.loadUrl(this.url == null ? this.htmlContent : this.url);
        }

        RefreshBinding backBinding = this.binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The back image gets a BrokerClickHandler, and pull-to-refresh gets a
        // WebPortalRefreshListener, each bound to this activity.
        BrokerClickHandler backHandler = new BrokerClickHandler(this, 1);
        backBinding.imageView.setOnClickListener(backHandler);
        RefreshBinding refreshLayoutBinding = this.binding;
        if (refreshLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        WebPortalRefreshListener refreshListener = new WebPortalRefreshListener(this);
        refreshLayoutBinding.refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1100 is handled here. An empty result array or a first result other than 0
        // denies the pending request. Otherwise the request is granted for the same resources it
        // asked for. Either way the request is then cleared.
        if (requestCode == 1100) {
            if (grantResults.length == 0 || grantResults[0] != 0) {
                PermissionRequest deniedRequest = this.permissionRequest;
                if (deniedRequest != null) {
                    deniedRequest.deny();
                }
            } else {
                PermissionRequest grantedRequest = this.permissionRequest;
                if (grantedRequest != null) {
                    grantedRequest.grant(grantedRequest != null ? grantedRequest.getResources() : null);
                }
            }

            this.permissionRequest = null;
        }

    }

    // Session cookies are only attached to the user's own domain and the portal hosts.
    private boolean isSessionHost(String target) {
        // A null target never receives cookies, and neither does a URL without a host.
        if (target == null) {
            return false;
        }

        String host = Uri.parse(target).getHost();
        if (host == null || host.isEmpty()) {
            return false;
        }

        String domain = this.getSession().getDomainName();
        if (domain != null && !domain.isEmpty() && host.equalsIgnoreCase(Uri.parse("https://" + domain).getHost())) {
            return true;
        }

        // Portal URLs are compared by host only, so any path on a portal host qualifies. A null
        // portal entry cannot match, because equalsIgnoreCase(null) returns false.
        for (String portal : new String[]{ApiUrls.PORTAL_URL_PRIMARY, ApiUrls.PORTAL_URL_SECONDARY, ApiUrls.PORTAL_URL_TERTIARY, ApiUrls.PORTAL_URL_QUATERNARY}) {
            String portalHost = portal == null ? null : Uri.parse(portal).getHost();
            if (host.equalsIgnoreCase(portalHost)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Every String field starts as "" and isPopup starts as false, so onCreate can call length,
     * switch and compare on them even when an extra is absent.
     */
    public AppIntoMintWebPortalActivity() {
        this.comeFrom = "";
        this.url = "";
        this.htmlContent = "";
        this.endPointUrl = "";
        this.title = "";
        this.exchange = "";
        this.isPopup = false;
        this.sensitiveUrl = "";
    }

    static {
        DEFAULT_FLAG = 0;
    }
}

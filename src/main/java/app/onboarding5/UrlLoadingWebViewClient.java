package app.onboarding5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.runtime.RuntimeChecks;

/**
 * Keeps every link in the same WebView. Returning true stops the system from opening it elsewhere.
 */
public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        RuntimeChecks.checkNotNullParameter(webView, "view");
        // Null view or url fails here before any load.
        RuntimeChecks.checkNotNullParameter(url, "url");
        webView.loadUrl(url);
        return true;
    }
}

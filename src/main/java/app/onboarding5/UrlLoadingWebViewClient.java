/*
 * When this callback fires, the URL is loaded into the same WebView and true is returned, so the
 * link is not handed on to another app.
 */
package app.onboarding5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        // A null view or url throws before anything is loaded.
        Intrinsics.checkNotNullParameter(url, "url");
        webView.loadUrl(url);
        return true;
    }
}

/*
 * Redirects a popup WebView's navigations into the order-status activity's main WebView. Each page
 * the popup starts loading is loaded again in mWebView instead.
 */
package app.order;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupWebViewClient extends WebViewClient {
    public final BseOrderStatusActivity activity;

    public PopupWebViewClient(BseOrderStatusActivity bseOrderStatusActivity) {
        this.activity = bseOrderStatusActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // A null URL is skipped. Otherwise mWebView must already be set, or this throws.
        if (url != null) {
            WebView webView2 = this.activity.mWebView;
            if (webView2 != null) {
                webView2.loadUrl(url);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            }
        }
    }
}

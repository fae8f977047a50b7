/*
 * Answers a page's request to open a new window. It creates a fresh WebView with JavaScript
 * enabled and hands it back through the message's transport. The new view's client forwards each
 * page it starts into the order-status activity's main WebView.
 */
package app.order;

import android.content.Context;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupWebChromeClient extends WebChromeClient {
    public final BseOrderStatusActivity activity;

    public PopupWebChromeClient(BseOrderStatusActivity bseOrderStatusActivity) {
        this.activity = bseOrderStatusActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView.WebViewTransport webViewTransport;
        // The transport arrives in message.obj. A null message or another object leaves it null,
        // and then the new view is never attached.
        Object obj = message != null ? message.obj : null;
        if (obj instanceof WebView.WebViewTransport) {
            webViewTransport = (WebView.WebViewTransport) obj;
        } else {
            webViewTransport = null;
        }
        // The source WebView must be non-null; its context builds the new view.
        Intrinsics.checkNotNull(webView);
        Context context = webView.getContext();
        WebView webView2 = new WebView(context);
        webView2.getSettings().setJavaScriptEnabled(true);
        webView2.setWebViewClient(new PopupWebViewClient(this.activity));
        webView2.setWebChromeClient(new WebChromeClient());
        if (webViewTransport != null) {
            webViewTransport.setWebView(webView2);
        }
        if (message != null) {
            // Sending the message completes the handoff. Returning true tells WebView that a
            // window was created.
            message.sendToTarget();
        }
        return true;
    }
}

/*
 * WebViewClient for a RichEditor that tracks page loading and routes the editor page's
 * custom-scheme navigations back into the editor. onPageStarted and onPageFinished drive the
 * editor's loading flow and its ready flag. Both shouldOverrideUrlLoading overloads apply the same
 * routing, one taking a request object and one a plain URL string.
 */
package app.richeditor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lorvabex.utils.richtext.RichEditor;

public final class EditorWebViewClient extends WebViewClient {
    public final RichEditor editor;

    public EditorWebViewClient(RichEditor richEditor) {
        this.editor = richEditor;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The editor is marked ready only when the finished page is the bundled editor asset,
        // compared ignoring case; finishing any other page clears the flag. Loading goes false in
        // both cases.
        boolean equalsIgnoreCase = url.equalsIgnoreCase("file:///android_asset/editor.html");
        RichEditor richEditor = this.editor;
        richEditor.isReady = equalsIgnoreCase;
        MutableStateFlow<Boolean> loadingState = richEditor.loadingState;
        loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        this.editor.loadingState.setValue(Boolean.TRUE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        String decode = Uri.decode(uri);
        // TextUtils.indexOf returns 0 only for a prefix match, so the scheme text appearing later
        // in the URL does not count.
        if (TextUtils.indexOf(uri, "re-callback://") == 0) {
            RichEditor richEditor = this.editor;
            Intrinsics.checkNotNull(decode);
            RichEditor.handleCallback(richEditor, decode);
            // Returning true stops the WebView from trying to load the custom scheme.
            return true;
        } else if (TextUtils.indexOf(uri, "re-state://") != 0) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        } else {
            RichEditor richEditor = this.editor;
            Intrinsics.checkNotNull(decode);
            RichEditor.handleStateChange(richEditor, decode);
            return true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        String decode = Uri.decode(url);
        // This overload repeats the routing of the request overload for callers that pass only the
        // URL string.
        if (TextUtils.indexOf(url, "re-callback://") == 0) {
            RichEditor richEditor = this.editor;
            Intrinsics.checkNotNull(decode);
            RichEditor.handleCallback(richEditor, decode);
            return true;
        } else if (TextUtils.indexOf(url, "re-state://") != 0) {
            return super.shouldOverrideUrlLoading(webView, url);
        } else {
            RichEditor richEditor = this.editor;
            Intrinsics.checkNotNull(decode);
            RichEditor.handleStateChange(richEditor, decode);
            return true;
        }
    }
}

package app.callbacks4;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that does NOT override URL loading — allows redirect navigation
 * inside the same WebView instead of opening external browser.
 */
public final class NoOverrideWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets this WebView load every URL, redirects included.
        return false;
    }
}

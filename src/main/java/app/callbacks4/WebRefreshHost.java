package app.callbacks4;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A web page that is pulled to refresh: its refresh layout and its web view (ReloadRunnable reloads it). */
public final class WebRefreshHost {
    public final Page activity;

    public WebRefreshHost(SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.activity = new Page(swipeRefresh, webView);
    }

    public static final class Page {
        public final SwipeRefreshLayout swipeRefresh;
        public final WebView webView;

        public Page(SwipeRefreshLayout swipeRefresh, WebView webView) {
            this.swipeRefresh = swipeRefresh;
            this.webView = webView;
        }
    }
}

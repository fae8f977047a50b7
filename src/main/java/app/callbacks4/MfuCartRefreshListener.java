package app.callbacks4;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lorvabex.activity.MfuCartWebView;

/**
 * Pull-to-refresh on the MFU cart page: the spinner shows at once and the page reloads a moment
 * later (ReloadRunnable hides the spinner and reloads the WebView).
 */
public final class MfuCartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MfuCartWebView activity;

    public MfuCartRefreshListener(MfuCartWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SwipeRefreshLayout swipeRefresh = activity.binding.swipeRefresh;
        swipeRefresh.setRefreshing(true);
        new Handler(Looper.getMainLooper()).postDelayed(
                new ReloadRunnable(new WebRefreshHost(swipeRefresh, activity.webView)), 4000L);
    }
}

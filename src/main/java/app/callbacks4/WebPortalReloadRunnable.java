/*
 * Delayed half of the web portal refresh: it turns off the spinner and reloads the activity's web
 * view.
 */
package app.callbacks4;

import android.webkit.WebView;

import app.databinding.RefreshBinding;
import lorvabex.activity.AppIntoMintWebPortalActivity;

import java.util.Objects;

public final class WebPortalReloadRunnable implements Runnable {
    public final AppIntoMintWebPortalActivity activity;

    public WebPortalReloadRunnable(AppIntoMintWebPortalActivity appIntoMintWebPortalActivity) {
        this.activity = appIntoMintWebPortalActivity;
    }

    @Override
    public final void run() {
        AppIntoMintWebPortalActivity appIntoMintWebPortalActivity = this.activity;
        RefreshBinding refreshBinding = appIntoMintWebPortalActivity.binding;
        // The spinner is stopped first, so it goes off even if the web view is null and the check
        // below throws.
        refreshBinding.refreshLayout.setRefreshing(false);
        WebView webView = appIntoMintWebPortalActivity.webView;
        Objects.requireNonNull(webView);
        webView.reload();
    }
}

/*
 * Pull-to-refresh listener for the web portal screen: it keeps the spinner showing and, 4000 ms
 * later, WebPortalReloadRunnable stops it and reloads the web view.
 */
package app.callbacks4;

import android.os.Handler;

import app.databinding.RefreshBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import lorvabex.activity.AppIntoMintWebPortalActivity;

public final class WebPortalRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppIntoMintWebPortalActivity activity;

    public WebPortalRefreshListener(AppIntoMintWebPortalActivity appIntoMintWebPortalActivity) {
        this.activity = appIntoMintWebPortalActivity;
    }

    @Override
    public final void onRefresh() {
        AppIntoMintWebPortalActivity appIntoMintWebPortalActivity = this.activity;
        RefreshBinding refreshBinding = appIntoMintWebPortalActivity.binding;
        refreshBinding.refreshLayout.setRefreshing(true);
        // A new Handler posts to the looper of the calling thread; each pull posts its own delayed
        // reload, so two pulls within 4 seconds reload twice.
        new Handler().postDelayed(new WebPortalReloadRunnable(appIntoMintWebPortalActivity), 4000L);
    }
}

/*
 * Pull-to-refresh handler for HelpFragment's web FAQ: it turns on the spinner at once and hands
 * the actual reload to ReloadTask after a delay.
 */
package app.help;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WebRefreshBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {

    public final HelpFragment fragment;

    public RefreshListener(final HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final HelpFragment fragment = this.fragment;
        WebRefreshBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SwipeRefreshLayout refresh = binding.refresh;
        if (refresh != null) {
            refresh.setRefreshing(true);
        }

        // The no-argument Handler posts to the calling thread's looper, which is the UI thread for
        // refresh callbacks, so ReloadTask runs there 4000 ms later.
        final Handler handler = new Handler();
        final Runnable r = new ReloadTask(fragment);

        handler.postDelayed(r, 4000L);
    }
}

/*
 * Second half of a pull-to-refresh: stops HelpFragment's spinner, then reloads its WebView,
 * reading the binding again for each step.
 */
package app.help;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WebRefreshBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadTask implements Runnable {

    public final HelpFragment fragment;

    public ReloadTask(final HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final HelpFragment fragment = this.fragment;
        WebRefreshBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SwipeRefreshLayout refresh = binding.refresh;
        // The spinner stops before the reload starts, so it tracks the fixed delay rather than the
        // page actually finishing.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }

        WebRefreshBinding webRefreshBinding = fragment.binding;
        if (webRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        WebView webView = webRefreshBinding.webView;
        // Throws if the layout has no WebView; otherwise reload fetches the current page again.
        Intrinsics.checkNotNull(webView);
        webView.reload();
    }
}

/*
 * Shows the same loading placeholder for the report screen, then picks the coroutine by the host's
 * report type. "MF" runs FetchWithProgressCoroutine, and any other value runs
 * FetchSummaryCoroutine. Both run on the fragment's lifecycle scope with the raw response string.
 */
package app.network;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ReportBinding;
import app.util2.ResultCallback;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

public final class HostRoutingResponseHandler implements ResultCallback {
    public final ReportFragment host;

    public HostRoutingResponseHandler(ReportFragment host) {
        this.host = host;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // A false value changes nothing; only showing the placeholder is handled here.
        if (visible) {
            ReportBinding binding = (ReportBinding) host.getBinding();
            binding.shimmerLayout.showShimmer(true);
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.rvReports.setVisibility(View.GONE);
            binding.rvCategories.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // areEqual tolerates null, so a null reportType takes the summary branch, as does any
            // other spelling such as "mf".
            if (Intrinsics.areEqual(host.reportType, "MF")) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchWithProgressCoroutine(host, response));
            } else {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSummaryCoroutine(host, response));
            }
        } catch (Exception e) {
            // Launch failures are logged at debug level with only their message, and the
            // placeholder stays shown.
            String message = e.getMessage();
            Timber.d(message);
        }
    }
}

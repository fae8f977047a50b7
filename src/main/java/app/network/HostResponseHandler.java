/*
 * Reacts to a report request for ReportFragment. While the request runs, it swaps the report lists
 * and empty view for a shimmer placeholder. When the response arrives, it starts
 * FetchRequestCoroutine on the fragment's lifecycle scope to process it. That coroutine is
 * cancelled when the fragment's lifecycle is destroyed.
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

public final class HostResponseHandler implements ResultCallback {
    public final ReportFragment host;

    public HostResponseHandler(ReportFragment host) {
        this.host = host;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only the true case acts; a false call changes nothing here.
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
        // A null response throws here, before the try, so it reaches the caller instead of the
        // log.
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchRequestCoroutine(host, response));
        } catch (Exception e) {
            // Failures while launching are logged at debug level with their message only, and no
            // view state is restored.
            String message = e.getMessage();
            Timber.d(message);
        }
    }
}

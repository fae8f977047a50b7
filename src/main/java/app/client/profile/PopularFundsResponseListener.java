/*
 * Parses the popular-funds response for the chart fragment: a non-zero status shows the server's
 * message in a retry snackbar anchored on rvPopularFunds, while status 0 hands the result object
 * to onPopularFundsLoaded.
 */
package app.client.profile;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util2.ResultCallback;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PopularFundsResponseListener implements ResultCallback {
    public final ChartFragment dashboard;

    public PopularFundsResponseListener(ChartFragment chartFragment) {
        dashboard = chartFragment;
    }

    @Override
    public final void onSubmit(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing or non-numeric status reads as 0 and is handled as success.
            int optInt = jSONObject.optInt("status");
            ChartFragment chartFragment = dashboard;
            if (optInt != 0) {
                RecyclerView recyclerView = chartFragment.binding.content.rvPopularFunds;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPopularFunds");
                String optString = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                // The retry snackbar is shown against the fragment's activity; requireActivity
                // throws IllegalStateException if the fragment is detached, which the catch below
                // logs.
                AppUtils.showRetrySnackbar(recyclerView, optString, chartFragment.requireActivity());
                return;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject("result");
            // A success body without a result object is ignored without any message.
            if (optJSONObject != null) {
                chartFragment.onPopularFundsLoaded(optJSONObject);
            }
        } catch (Exception e) {
            // Any exception, including malformed JSON, is logged under the PopularFundsResponse
            // tag and not rethrown.
            Log.e("PopularFundsResponse", "Failed to handle popular funds response", e);
        }
    }
}

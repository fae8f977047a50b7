/*
 * Stores the popular list from a response in the chart fragment's popularList field when status is
 * 0; otherwise it shows the response's message in a retry snackbar on rvPopularFunds. Nothing is
 * redrawn here; code that reads popularList later sees the new array.
 */
package app.client.profile;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util2.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PopularListResponseListener implements ResultCallback {
    public final ChartFragment dashboard;

    public PopularListResponseListener(ChartFragment chartFragment) {
        this.dashboard = chartFragment;
    }

    @Override
    public final void onSubmit(String str) {
        try {
            // Malformed JSON throws here and is caught and dropped, with nothing logged.
            JSONObject jSONObject = new JSONObject(str);
            // A missing status reads as 0 and is treated as success.
            int optInt = jSONObject.optInt("status");
            ChartFragment chartFragment = this.dashboard;
            if (optInt == 0) {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                // A success body with no result array fails this check; the exception is swallowed
                // and popularList keeps its previous value.
                Intrinsics.checkNotNull(optJSONArray);
                chartFragment.popularList = optJSONArray;
                return;
            }
            RecyclerView recyclerView = chartFragment.binding.content.rvPopularFunds;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPopularFunds");
            String optString = jSONObject.optString("message");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            // requireActivity throws if the fragment is detached, and that exception is also
            // dropped by the catch.
            AppUtils.showRetrySnackbar(recyclerView, optString, chartFragment.requireActivity());
        } catch (Exception e) {
        }
    }
}

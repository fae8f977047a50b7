/*
 * Handles one page of the Top Scheme list response. onVisibilityChanged picks the loading UI by
 * page, using shimmer for the first page and the header animation for later pages. When loading
 * ends, it clears the activity's isLoading flag that the scroll listener checks. onSubmit logs the
 * request URL and raw response to the debug database on a background executor, then merges or
 * replaces the adapter's items and toggles the empty-state title. A failed status or malformed
 * JSON shows a retry snackbar.
 */
package nfo.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

import adapters.NfoAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.ResultCallback;

import lorvabex.common.nfo.NfoActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for Top Scheme List API response.
 */
public final class TopSchemeListHandler implements ResultCallback {
    public final int page;
    public final NfoActivity activity;
    /**
     * Its element holds the request URL as a String, read when the response is logged.
     */
    public final Ref.ObjectRef apiRequest;

    public TopSchemeListHandler(int page, NfoActivity activity, Ref.ObjectRef apiRequest) {
        this.page = page;
        this.activity = activity;
        this.apiRequest = apiRequest;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        NfoActivity activity = this.activity;

        if (isVisible) {
            // Later pages keep the existing rows on screen, so only the small header animation
            // runs and the full-screen shimmer is hidden.
            if (page > 1) {
                activity.binding.headerBinding.loadingView.setVisibility(View.VISIBLE);
                activity.binding.headerBinding.loadingAnimation.playAnimation();
                activity.binding.shimmerLayout.stopShimmer();
                activity.binding.shimmerLayout.setVisibility(View.GONE);
            } else {
                activity.binding.headerBinding.loadingView.setVisibility(View.GONE);
                activity.binding.headerBinding.loadingAnimation.cancelAnimation();
                activity.binding.shimmerLayout.startShimmer();
                activity.binding.shimmerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Re-enables page requests from the scroll listener once this load's indicator is
            // hidden.
            activity.isLoading = false;
            activity.binding.shimmerLayout.stopShimmer();
            activity.binding.shimmerLayout.setVisibility(View.GONE);
            activity.binding.headerBinding.loadingView.setVisibility(View.GONE);
            activity.binding.headerBinding.loadingAnimation.cancelAnimation();
        }
    }

    @Override
    public final void onSubmit(String response) {
        NfoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            JSONObject json = new JSONObject(response);
            String requestUrl = (String) apiRequest.element;
            String jsonString = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
            long timeMillis = System.currentTimeMillis();
            java.util.Date date = new java.util.Date(timeMillis);
            // Only the time of day is logged, for example " 14:05 PM" with a leading space; HH is
            // the 24-hour field.
            String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            String apiName = ApiUrls.GET_NFO_SCHEME_LIST_API;
            Intrinsics.checkNotNullExpressionValue(apiName, "GET_NFO_SCHEME_LIST_API");

            // reads a static field so NfoActivity is initialised
            int i = NfoActivity.initMarker;
            ApiLogEntry logEntry = new ApiLogEntry(requestUrl, "GET REQUEST URL", jsonString, "Top Scheme", format, apiName);
            // The database insert runs on the shared executor rather than the calling thread.
            ExecutorHolder.getInstance().executor.execute(new SaveRequestRunnable(activity, logEntry));
            ArrayList list = new ArrayList();

            if (json.optInt("status") == 0) {
                JSONArray data = json.optJSONObject("result").optJSONArray("data");
                if (data.length() > 0) {
                    // For later pages, list starts as a copy of the current items and the new rows
                    // are appended; page 1 clears the adapter first so it shows only the new rows.
                    if (page > 1) {
                        NfoAdapter adapter = activity.adapter;
                        list.addAll(adapter.mDataSet);
                    } else {
                        NfoAdapter adapter = activity.adapter;
                        adapter.mDataSet.clear();
                    }
                    int length = data.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject jsonObject = data.getJSONObject(index);
                        Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                        list.add(jsonObject);
                    }
                }
                // list stays empty only when data has no rows, which shows the empty-state title.
                if (list.size() > 0) {
                    NfoAdapter adapter = activity.adapter;
                    ArrayList items = adapter.mDataSet;
                    // The old rows survive this clear because list copied them earlier; for
                    // example, 20 existing rows plus 20 on page 2 leave 40 items.
                    items.clear();
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                    activity.binding.titleText.setVisibility(View.GONE);
                } else {
                    activity.binding.titleText.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-zero status shows the empty-state title and passes the server message to
                // AppUtils' retry snackbar.
                activity.binding.titleText.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = activity.binding.rvNfo;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvNfo");
                String message = json.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, message, activity);
            }
        } catch (JSONException e) {
            // malformed response shows the empty-state title and a retry snackbar
            activity.binding.titleText.setVisibility(View.VISIBLE);
            // The snackbar is skipped while the activity is finishing, but the title is still made
            // visible.
            if (!activity.isFinishing()) {
                AppUtils.showRetrySnackbar(activity.binding.rvNfo, activity.getString(R.string.something_wrong), activity);
            }
        }
    }
}

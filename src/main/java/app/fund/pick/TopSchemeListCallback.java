/*
 * Handles one page of the top scheme list fetched by TopSchemeActivity and updates its adapter and
 * empty state. onSubmit first logs the request and reply through saveApiLog. On a zero status it
 * builds the rows to show: a later page starts from the rows the adapter already holds and appends
 * the new "data" objects, while the first page clears the adapter first. The rows go to the
 * adapter along with the activity's filter and selected period. The no-data layout and an info
 * snackbar appear when nothing is left to show. onVisibilityChanged drives the two loading
 * shimmers and clears isLoading when loading ends.
 */
package app.fund.pick;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TopSchemeBinding;
import app.scheme.ui.TopSchemeAdapter;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.ResultCallback;

import lorvabex.common.topscheme.TopSchemeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TopSchemeListCallback implements ResultCallback {
    public final int pageIndex;
    public final TopSchemeActivity activity;
    /**
     * Read only when the reply arrives, so the log records whatever request string the holder
     * contains at that moment.
     */
    public final Ref.ObjectRef state;

    /**
     * pageIndex is the page number. Values above 1 append to the rows already shown; 1 or less replaces
     * them.
     */
    public TopSchemeListCallback(int pageIndex, TopSchemeActivity topSchemeActivity, Ref.ObjectRef requestRef) {
        this.pageIndex = pageIndex;
        this.activity = topSchemeActivity;
        this.state = requestRef;
    }

    @Override
    public final void onSubmit(String str) {
        TopSchemeActivity topSchemeActivity = this.activity;
        Intrinsics.checkNotNullParameter(str, "response");
        // Collects the rows to display. It stays empty on any path that adds nothing, which leads
        // to the no-data layout and snackbar at the end.
        ArrayList arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            String request = (String) this.state.element;
            String response = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(response, "toString(...)");
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Example: a reply at 14:05 gives " 14:05 PM", because the pattern " HH:mm a" puts a
            // leading space and a 24-hour hour before the AM/PM marker.
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String apiName = ApiUrls.GET_TOP_SCHEME_DATA;
            Intrinsics.checkNotNullExpressionValue(apiName, "GET_TOP_SCHEME_DATA");
            // Logging comes before the status check, so replies with a non-zero status are
            // recorded too.
            topSchemeActivity.saveApiLog(request, response, time, apiName);
            if (jSONObject.optInt("status") == 0) {
                // Example: page 3 copies the adapter's current items, say 20, into the list and
                // then appends the new rows, so the adapter later receives all of them.
                if (this.pageIndex > 1) {
                    TopSchemeAdapter adapter = topSchemeActivity.mTopSchemeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTopSchemeAdapter");
                        throw null;
                    }
                    arrayList.addAll(adapter.items);
                } else {
                    TopSchemeAdapter adapter2 = topSchemeActivity.mTopSchemeAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTopSchemeAdapter");
                        throw null;
                    }
                    // The adapter's own list is emptied before the new page is read. If that page
                    // then fails, keepShownRows has nothing to restore because the page index is
                    // 1.
                    adapter2.items.clear();
                }
                // New rows are read from result.data. Each element must be an object, or
                // getJSONObject throws JSONException and the handler below takes over.
                JSONArray dataArray = jSONObject.optJSONObject("result").optJSONArray("data");
                if (dataArray.length() > 0) {
                    int length = dataArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = dataArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                        arrayList.add(jSONObject2);
                    }
                }
            } else {
                TopSchemeBinding topSchemeBinding = topSchemeActivity.binding;
                if (topSchemeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = topSchemeBinding.layoutContent.rvReturnFilter;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
                String message = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                // On a failed first page the list below is empty too, so the user sees this retry
                // snackbar and also the no-data snackbar.
                keepShownRows(topSchemeActivity, arrayList);
                AppUtils.showRetrySnackbar(recyclerView, message, topSchemeActivity);
            }
        } catch (JSONException unused) {
            // If parsing fails on a later page, the rows already shown are copied back so the
            // update at the end shows them again. The isEmpty check in keepShownRows stops them
            // being copied twice when they were already added above.
            keepShownRows(topSchemeActivity, arrayList);
        } catch (Throwable th) {
            // Errors other than JSONException still push whatever rows were gathered to the
            // adapter and set the no-data state before the error is rethrown.
            if (arrayList.size() > 0) {
                TopSchemeAdapter adapter3 = topSchemeActivity.mTopSchemeAdapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTopSchemeAdapter");
                    throw null;
                }
                adapter3.updateData(topSchemeActivity.filter, topSchemeActivity.selectedPeriod, arrayList);
                TopSchemeBinding topSchemeBinding2 = topSchemeActivity.binding;
                if (topSchemeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                topSchemeBinding2.layoutContent.noDataLayout.setVisibility(8);
            } else {
                TopSchemeAdapter adapter4 = topSchemeActivity.mTopSchemeAdapter;
                if (adapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTopSchemeAdapter");
                    throw null;
                }
                adapter4.updateData(topSchemeActivity.filter, topSchemeActivity.selectedPeriod, arrayList);
                TopSchemeBinding topSchemeBinding3 = topSchemeActivity.binding;
                if (topSchemeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                topSchemeBinding3.layoutContent.noDataLayout.setVisibility(0);
                TopSchemeBinding topSchemeBinding4 = topSchemeActivity.binding;
                if (topSchemeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = topSchemeBinding4.layoutContent.rvReturnFilter;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvReturnFilter");
                String string = topSchemeActivity.getString(R.string.err_no_data_avil_filter);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showInfoSnackbar(recyclerView2, string, topSchemeActivity);
            }
            // Rethrown only after the screen has been updated, so the caller still receives the
            // original error.
            throw th;
        }
        // Shared end of the success path and the caught-JSONException path. Any rows update the
        // adapter and hide the no-data layout.
        if (arrayList.size() > 0) {
            TopSchemeAdapter adapter5 = topSchemeActivity.mTopSchemeAdapter;
            if (adapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTopSchemeAdapter");
                throw null;
            }
            adapter5.updateData(topSchemeActivity.filter, topSchemeActivity.selectedPeriod, arrayList);
            TopSchemeBinding topSchemeBinding5 = topSchemeActivity.binding;
            if (topSchemeBinding5 != null) {
                topSchemeBinding5.layoutContent.noDataLayout.setVisibility(8);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // With an empty list the adapter is still updated, so an empty first page clears the
        // screen before the no-data layout and info snackbar appear.
        TopSchemeAdapter adapter6 = topSchemeActivity.mTopSchemeAdapter;
        if (adapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTopSchemeAdapter");
            throw null;
        }
        adapter6.updateData(topSchemeActivity.filter, topSchemeActivity.selectedPeriod, arrayList);
        TopSchemeBinding topSchemeBinding6 = topSchemeActivity.binding;
        if (topSchemeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        topSchemeBinding6.layoutContent.noDataLayout.setVisibility(0);
        TopSchemeBinding topSchemeBinding7 = topSchemeActivity.binding;
        if (topSchemeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView3 = topSchemeBinding7.layoutContent.rvReturnFilter;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvReturnFilter");
        String string2 = topSchemeActivity.getString(R.string.err_no_data_avil_filter);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        AppUtils.showInfoSnackbar(recyclerView3, string2, topSchemeActivity);
    }

    /**
     * Restores the rows already shown only when a later page is loading and nothing has been
     * collected yet. Page 1, or an adapter that is not yet set, leaves the list empty.
     */
    private void keepShownRows(TopSchemeActivity topSchemeActivity, ArrayList arrayList) {
        if (this.pageIndex > 1 && arrayList.isEmpty() && topSchemeActivity.mTopSchemeAdapter != null) {
            arrayList.addAll(topSchemeActivity.mTopSchemeAdapter.items);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        TopSchemeActivity topSchemeActivity = this.activity;
        if (z) {
            // A later page shows the load-more footer shimmer and hides the main shimmerLayout, so
            // the existing rows stay in view while it loads.
            if (this.pageIndex > 1) {
                TopSchemeBinding topSchemeBinding = topSchemeActivity.binding;
                if (topSchemeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                topSchemeBinding.layoutContent.loadMoreLayout.setVisibility(0);
                TopSchemeBinding topSchemeBinding2 = topSchemeActivity.binding;
                if (topSchemeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                topSchemeBinding2.layoutContent.loadMoreShimmer.startShimmer();
                TopSchemeBinding topSchemeBinding3 = topSchemeActivity.binding;
                if (topSchemeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                topSchemeBinding3.shimmerLayout.stopShimmer();
                TopSchemeBinding topSchemeBinding4 = topSchemeActivity.binding;
                if (topSchemeBinding4 != null) {
                    topSchemeBinding4.shimmerLayout.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // First page: the reverse happens. The load-more footer is hidden and the main shimmer
            // runs and is shown.
            TopSchemeBinding topSchemeBinding5 = topSchemeActivity.binding;
            if (topSchemeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            topSchemeBinding5.layoutContent.loadMoreLayout.setVisibility(8);
            TopSchemeBinding topSchemeBinding6 = topSchemeActivity.binding;
            if (topSchemeBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            topSchemeBinding6.layoutContent.loadMoreShimmer.stopShimmer();
            TopSchemeBinding topSchemeBinding7 = topSchemeActivity.binding;
            if (topSchemeBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            topSchemeBinding7.shimmerLayout.startShimmer();
            TopSchemeBinding topSchemeBinding8 = topSchemeActivity.binding;
            if (topSchemeBinding8 != null) {
                topSchemeBinding8.shimmerLayout.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // When loading ends, every indicator stops and hides and the activity's isLoading flag is
        // reset, whatever the page index.
        topSchemeActivity.isLoading = false;
        TopSchemeBinding topSchemeBinding9 = topSchemeActivity.binding;
        if (topSchemeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        topSchemeBinding9.shimmerLayout.stopShimmer();
        TopSchemeBinding topSchemeBinding10 = topSchemeActivity.binding;
        if (topSchemeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        topSchemeBinding10.shimmerLayout.setVisibility(8);
        TopSchemeBinding topSchemeBinding11 = topSchemeActivity.binding;
        if (topSchemeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        topSchemeBinding11.layoutContent.loadMoreLayout.setVisibility(8);
        TopSchemeBinding topSchemeBinding12 = topSchemeActivity.binding;
        if (topSchemeBinding12 != null) {
            topSchemeBinding12.layoutContent.loadMoreShimmer.stopShimmer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * Receives the fact sheet data response for FactSheetActivity. onVisibilityChanged starts or stops
 * the shimmer placeholder while the request runs. onSubmit logs the raw response and its request
 * URL through a background task and hides the shimmer. It then either binds the result's data
 * object into the screen or offers a retry snackbar with the server's message. The request URL
 * arrives through a shared reference holder, so its element must be set before the response comes
 * in.
 */
package app.factsheet.ui;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.databinding.FactSheetBinding;
import kotlin.jvm.internal.Ref;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.ResultCallback;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.factsheet.FactSheetActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class FactSheetDataCallback implements ResultCallback {
    public final FactSheetActivity activity;
    /**
     * Holds the request URL, filled in by the code that sends the request; it is read only in
     * onSubmit, for the log entry.
     */
    public final Ref.ObjectRef requestHolder;

    public FactSheetDataCallback(FactSheetActivity factSheetActivity, Ref.ObjectRef requestHolder) {
        this.activity = factSheetActivity;
        this.requestHolder = requestHolder;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean show) {
        FactSheetActivity factSheetActivity = this.activity;
        if (show) {
            FactSheetBinding factSheetBinding = factSheetActivity.binding;
            if (factSheetBinding == null) {
                // Intrinsics throws UninitializedPropertyAccessException when binding was never
                // assigned, so the throw null after it is never reached; the same guard repeats
                // before each binding read.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            factSheetBinding.shimmerLayout.startShimmer();
            FactSheetBinding factSheetBinding2 = factSheetActivity.binding;
            if (factSheetBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE; the hide path below uses 8, View.GONE.
            factSheetBinding2.shimmerLayout.setVisibility(0);
            return;
        }
        FactSheetBinding factSheetBinding3 = factSheetActivity.binding;
        if (factSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        factSheetBinding3.shimmerLayout.stopShimmer();
        FactSheetBinding factSheetBinding4 = factSheetActivity.binding;
        if (factSheetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        factSheetBinding4.shimmerLayout.setVisibility(8);
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // On malformed JSON the error is logged, the shimmer is hidden and a retry is offered.
        try {
            JSONObject responseJson = new JSONObject(response);
            // Cast to String; it is null if the holder was never filled.
            String url = (String) this.requestHolder.element;
            String string = responseJson.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // Formats time only, with a leading space, a 24-hour hour and an AM/PM marker; for
            // example, 14:05 formats as " 14:05 PM".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            String time = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String endpoint = ApiUrls.GET_FACT_SHEET_DATA;
            Intrinsics.checkNotNullExpressionValue(endpoint, "GET_FACT_SHEET_DATA");
            ApiLogEntry logEntry = new ApiLogEntry(url, "GET REQUEST URL", string, "Factsheet", time, endpoint);
            FactSheetActivity factSheetActivity = this.activity;
            // The log entry is written on the shared executor so the database work runs off the
            // main thread; it is queued for every parsed response, whether its status is success
            // or not.
            ExecutorHolder.getInstance().executor.execute(new FactSheetDbRunnable(factSheetActivity, logEntry));
            FactSheetBinding factSheetBinding = factSheetActivity.binding;
            if (factSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The shimmer is stopped here for every parsed response, before the status decides
            // what is shown.
            factSheetBinding.shimmerLayout.stopShimmer();
            FactSheetBinding factSheetBinding2 = factSheetActivity.binding;
            if (factSheetBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            factSheetBinding2.shimmerLayout.setVisibility(8);
            // Status 0 means success; a missing result or data object leaves the content unbound
            // with no message.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                JSONObject data = result != null ? result.optJSONObject("data") : null;
                if (data != null) {
                    FactSheetActivity.bindFactSheet(factSheetActivity, data);
                    return;
                }
                return;
            }
            FactSheetBinding factSheetBinding3 = factSheetActivity.binding;
            if (factSheetBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = factSheetBinding3.rvTopHolding;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTopHolding");
            String message = responseJson.optString("message");
            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
            // The snackbar is anchored on the top-holdings list and offers a retry through the
            // activity.
            AppUtils.showRetrySnackbar(recyclerView, message, factSheetActivity);
        } catch (JSONException e) {
            Log.e("FactSheetDataCallback", "Invalid fact sheet response", e);
            // Parsing failed before the shimmer was stopped above, so it is hidden here; no log
            // entry is written on this path.
            onVisibilityChanged(false);
            AppUtils.showRetrySnackbar(this.activity.binding.rvTopHolding, this.activity.getString(R.string.apiProblem), this.activity);
        }
    }
}

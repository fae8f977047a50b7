/*
 * Handles the top-scheme fund response. It parses the body and records it through the activity's
 * saveApiLog, together with the request parameters, the arrival time and the top-scheme endpoint.
 * Then it checks the status: a non-zero status puts the server message in a retry snackbar on the
 * return-filter list. A body that is not valid JSON is logged and gets a generic retry message.
 * The activity's binding must be set, or the non-zero status path throws.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TopSchemeBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.ResultCallback;

import lorvabex.common.topscheme.TopSchemeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the top-scheme response together with the time it arrived and shows the server
 * message when the status is not successful.
 */
public final class TopSchemeDataListener implements ResultCallback {

    public final TopSchemeActivity activity;
    public final Ref.ObjectRef params;

    public TopSchemeDataListener(TopSchemeActivity activity, Ref.ObjectRef params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onSubmit(String response) {
        TopSchemeActivity activity = this.activity;
        Ref.ObjectRef params = this.params;
        try {
            JSONObject jsonObject2 = new JSONObject(response);
            // params.element is read when the response arrives, not when the listener was built,
            // so it holds whatever the caller last stored there.
            String str = (String) params.element;
            String jSONObject = jsonObject2.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");

            // This is the device clock at the moment this callback runs. It is formatted with a
            // leading space, the hour of day and an English AM/PM marker, so 14:05 becomes " 14:05
            // PM".
            long responseServerTime = System.currentTimeMillis();
            Date dates = new Date(responseServerTime);
            String currentDataTime = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(dates);
            Intrinsics.checkNotNullExpressionValue(currentDataTime, "format(...)");

            String goal_api_url = ApiUrls.GET_TOP_SCHEME_FUND_DATA;
            Intrinsics.checkNotNullExpressionValue(goal_api_url, "GET_TOP_SCHEME_FUND_DATA");
            // The response is logged before its status is checked, so error responses are logged
            // too. Malformed JSON is logged and shown with a retry in the catch block.
            activity.saveApiLog(str, jSONObject, currentDataTime, goal_api_url);

            if (jsonObject2.optInt("status") == 0) {
                jsonObject2.optJSONObject("result");
            } else {
                new JSONObject();
                TopSchemeBinding topSchemeBinding = activity.binding;
                // An unset binding throws UninitializedPropertyAccessException, which is not a
                // JSONException and so escapes the catch below.
                if (topSchemeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = topSchemeBinding.layoutContent.rvReturnFilter;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
                String optString = jsonObject2.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, optString, activity);
            }

        } catch (JSONException e) {
            Log.e("TopSchemeDataListener", "Invalid top scheme response", e);
            TopSchemeBinding topSchemeBinding = activity.binding;
            // Unlike the status path, a missing binding here only skips the snackbar.
            if (topSchemeBinding != null) {
                AppUtils.showRetrySnackbar(topSchemeBinding.layoutContent.rvReturnFilter, activity.getString(R.string.something_wrong), activity);
            }
        }
    }

}

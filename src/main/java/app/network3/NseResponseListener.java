/*
 * Handles the JSON reply to an NSE order placed from OrderFragment. It saves the refresh key from
 * the session, logs the request parameters and reply with NSE_ORDER_URL, and dismisses the
 * progress. It then acts on "status": 0 navigates with the result, 3 hands off to
 * handleStatusRedirect with "nse", and anything else shows a "Failed" alert.
 */
package app.network3;

import android.os.Bundle;

import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.activity.AppApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NseResponseListener implements Response.Listener {
    public final String tag;
    /**
     * Request parameters as sent, kept only so they can be logged beside the reply.
     */
    public final JSONObject baseParams;
    public final OrderFragment activity;

    public NseResponseListener(OrderFragment orderFragment, String str, JSONObject jSONObject) {
        this.activity = orderFragment;
        this.tag = str;
        this.baseParams = jSONObject;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        OrderFragment orderFragment = this.activity;
        // Runs first, before logging and parsing, for every reply that reaches this listener.
        AppUtils.saveRefreshKey(orderFragment.userSession);
        String requestString = this.baseParams.toString();
        String responseString = response.toString();
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String str = ApiUrls.NSE_ORDER_URL;
        OrderFragment.logOrderEvent(this.activity, this.tag, requestString, responseString, format, str);
        ProgressHelper.dismiss();
        try {
            AppApplication application = (AppApplication) orderFragment.getActivity().getApplication();
            // A missing "status" reads as 0 here, so such a reply is treated as success and needs
            // a "result" object.
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                Bundle bundle = new Bundle();
                // A missing "result" shows a "Failed" alert instead.
                if (result == null) {
                    application.showAlert(orderFragment.getActivity(), "Failed", orderFragment.getString(R.string.something_wrong), "message");
                    return;
                }
                bundle.putString("resultObject", result.toString());
                // The result travels as a JSON string under "resultObject"; navigate's numeric
                // argument picks the destination.
                orderFragment.navigator.navigate(38, bundle);
            } else if (response.optInt("status") == 3) {
                OrderFragment.handleStatusRedirect(orderFragment, "nse");
            } else {
                String message = response.optString("message");
                // Covers every status other than 0 and 3, including -1, with the reply's "message"
                // as the alert body.
                application.showAlert(orderFragment.getActivity(), "Failed", message, "message");
            }
        } catch (Exception e) {
            // Ignored
        }
    }
}

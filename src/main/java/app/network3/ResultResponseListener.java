/*
 * Handles the JSON reply to an MFU order placed from OrderFragment. Like the NSE listener, it
 * saves the refresh key, logs request and reply against MFU_ORDER_URL, and dismisses the progress
 * before reading "status". Status 0 navigates with the result, 3 calls handleStatusRedirect with
 * "mfu", and other values show a "Failed" alert. Unlike the NSE listener, failures inside the try
 * show a long toast.
 */
package app.network3;

import android.os.Bundle;

import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;

import android.widget.Toast;

import com.android.volley.Response;

import lorvabex.activity.AppApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ResultResponseListener implements Response.Listener {
    public final String tag;
    /**
     * Request body as sent, stored only for the log entry.
     */
    public final JSONObject request;
    public final OrderFragment activity;

    public ResultResponseListener(OrderFragment orderFragment, String str, JSONObject jSONObject) {
        this.activity = orderFragment;
        this.tag = str;
        this.request = jSONObject;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        OrderFragment orderFragment = this.activity;
        // Saved on every reply, before any status check.
        AppUtils.saveRefreshKey(orderFragment.userSession);
        String requestString = this.request.toString();
        String responseString = response.toString();
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String str = ApiUrls.MFU_ORDER_URL;
        // Logged with the request and reply before parsing, so failed orders are recorded too.
        OrderFragment.logOrderEvent(this.activity, this.tag, requestString, responseString, format, str);
        ProgressHelper.dismiss();
        try {
            // The cast sits in the try, so if the application is not an AppApplication, the catch
            // reports the error.
            AppApplication application = (AppApplication) orderFragment.getActivity().getApplication();
            // optInt returns 0 for a missing "status", so such a reply follows the success branch.
            if (response.optInt("status") == 0) {
                // A missing "result" makes toString throw. The catch reports it and no navigation
                // happens.
                JSONObject result = response.optJSONObject("result");
                Bundle bundle = new Bundle();
                bundle.putString("resultObject", result.toString());
                // The result goes on as a JSON string under "resultObject".
                orderFragment.navigator.navigate(38, bundle);
            } else if (response.optInt("status") == 3) {
                OrderFragment.handleStatusRedirect(orderFragment, "mfu");
            } else {
                String message = response.optString("message");
                application.showAlert(orderFragment.getActivity(), "Failed", message, "message");
            }
        } catch (Exception e) {
            // Guarded because getActivity() is null once the fragment is detached; without an
            // activity no toast is shown.
            if (orderFragment.getActivity() != null) {
                Toast.makeText(orderFragment.getActivity(), orderFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }
}

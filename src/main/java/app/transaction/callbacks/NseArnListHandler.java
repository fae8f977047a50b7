/*
 * Handles the NSE ARN list response. It closes the progress dialog, logs the request and response
 * through the activity's sendPurchaseEvent, and rebuilds the activity's arnList from the server's
 * data array. It sets up the ARN spinner only when more than one ARN came back.
 */
package app.transaction.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/* Handler for NSE ARN list fetch */
public final class NseArnListHandler implements Response.Listener {
    public final NseTransactionActivity activity;
    public final ProgressDialog progressDialog;
    public final String requestUrl;

    public NseArnListHandler(ProgressDialog progressDialog, NseTransactionActivity activity, String requestUrl) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.requestUrl = requestUrl;
    }

    @Override
    public final void onResponse(Object response) {
        final String jsonResponse = (String) response;

        // Dismissed first, so the dialog closes even if the response is null and checkNotNull then
        // throws.
        progressDialog.dismiss();

        Intrinsics.checkNotNull(jsonResponse);

        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        // Produces the time as " HH:mm a", for example " 09:30 AM", which is passed as the event's
        // request time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String requestTime = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(requestTime, "format(...)");

        String endpoint = ApiUrls.GET_ARN_LIST_NSE;
        Intrinsics.checkNotNullExpressionValue(endpoint, "GET_ARN_LIST_NSE");

        activity.sendPurchaseEvent(requestUrl, "GET REQUEST IN BODY OF URL", jsonResponse,
                requestTime, endpoint);
        // Reset before parsing, so an error status or a parse failure leaves an empty list instead
        // of earlier ARNs.
        activity.arnList = new ArrayList<>();
        ArrayList<String> arnNumbers = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                JSONArray data = result.optJSONArray("data");
                Intrinsics.checkNotNull(data);
                // arnNumbers and arnList are filled together, so label i matches object i.
                for (int index = 0; index < data.length(); index++) {
                    JSONObject currentObject = data.getJSONObject(index);
                    arnNumbers.add(currentObject.optString("arnNo"));
                    activity.arnList.add(currentObject);
                }
            } else if (jsonObject.optInt("status") == -1) {
                Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        } finally {
            // Runs even after a swallowed exception. With zero or one ARN no spinner is set up,
            // while a partial list with several entries is still used.
            if (activity.arnList.size() > 1) {
                activity.setupArnSpinner((ArrayList) arnNumbers);
            }
        }
    }

}

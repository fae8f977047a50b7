/*
 * Parses the ARN list response for the BSE transaction screen. It hides the progress bar and logs
 * the raw body with a timestamp. When status is 0 it fills the activity's arnList and a parallel
 * list of ARN numbers from result.data; when status is -1 it toasts the server message. The ARN
 * section is then shown with a populated spinner only for a broker session holding at least one
 * ARN.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.Toast;

import app.util2.ApiUrls;
import app.util2.UserSession;

import com.android.volley.Response;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BseArnListCallback implements Response.Listener {
    public final BseTransactionActivity activity;
    public final String endpoint;

    public BseArnListCallback(BseTransactionActivity activity, String endpoint) {
        this.activity = activity;
        this.endpoint = endpoint;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        activity.binding.progressBar.setVisibility(View.GONE);
        Intrinsics.checkNotNull(body);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // The pattern has a leading space and pairs a 24-hour hour with an AM/PM marker, so 2:05
        // in the afternoon logs as " 14:05 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String GET_ARN_LIST_NSE = ApiUrls.GET_ARN_LIST_NSE;
        Intrinsics.checkNotNullExpressionValue(GET_ARN_LIST_NSE, "GET_ARN_LIST_NSE");
        activity.logAnalyticsEvent(endpoint, "GET REQUEST IN BODY OF URL", body, format, GET_ARN_LIST_NSE);
        // The list is replaced on every response, so earlier items never carry over; a failure
        // midway keeps only the items added so far.
        activity.arnList = new ArrayList<>();
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(body);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                JSONArray data = result.optJSONArray("data");
                Intrinsics.checkNotNull(data);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = data.getJSONObject(i);
                    // Both lists grow together, so spinner entry i matches arnList item i; an item
                    // without arnNo adds an empty string.
                    arrayList.add(item.optString("arnNo"));
                    activity.arnList.add(item);
                }
            } else if (json.optInt("status") == -1) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        } catch (Throwable throwable) {
            // Ordinary exceptions are swallowed and reach the same check below; any other
            // throwable updates the section from what was collected and is then rethrown.
            UserSession mSession = activity.mSession;
            if (mSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            if (Intrinsics.areEqual(mSession.getUserType(), "broker") && activity.arnList.size() > 0) {
                activity.binding.arnLayout.setVisibility(View.VISIBLE);
                activity.populateArnSpinner(arrayList);
            } else {
                activity.binding.arnLayout.setVisibility(View.GONE);
            }
            throw throwable;
        }
        UserSession mSession2 = activity.mSession;
        if (mSession2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        // mSession must be set by now or this throws. Example: two items for a broker show two ARN
        // numbers; any other user type, or status -1, hides the section.
        if (Intrinsics.areEqual(mSession2.getUserType(), "broker") && activity.arnList.size() > 0) {
            activity.binding.arnLayout.setVisibility(View.VISIBLE);
            activity.populateArnSpinner(arrayList);
            return;
        }
        activity.binding.arnLayout.setVisibility(View.GONE);
    }
}

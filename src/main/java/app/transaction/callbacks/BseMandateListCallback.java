/*
 * Loads the mandate list for the BSE transaction screen into its MandateAdapter. The response is
 * logged with a timestamp, then each non-empty object in result.data goes into the activity's
 * itemList. The adapter gets the "MandateBse" mode with those items, or the "NoMandate" mode with
 * a single empty placeholder when none remain or parsing fails. Unlike the ARN callback, it
 * neither checks the status field nor hides the progress bar.
 */
package app.transaction.callbacks;

import app.clientlist.MandateAdapter;
import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BseMandateListCallback implements Response.Listener {
    public final BseTransactionActivity activity;
    public final String endpoint;

    public BseMandateListCallback(BseTransactionActivity activity, String endpoint) {
        this.activity = activity;
        this.endpoint = endpoint;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        int i = BseTransactionActivity.REQUEST_CODE;
        Intrinsics.checkNotNull(body);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String GET_MANDATE_LIST = ApiUrls.GET_MANDATE_LIST;
        Intrinsics.checkNotNullExpressionValue(GET_MANDATE_LIST, "GET_MANDATE_LIST");
        activity.logAnalyticsEvent(endpoint, "GET REQUEST IN BODY OF URL", body, format, GET_MANDATE_LIST);
        try {
            // A body that is not JSON, or lacks "result" or "data", throws; the catch below passes
            // the "NoMandate" placeholder list to the adapter.
            JSONObject result = new JSONObject(body).optJSONObject("result");
            Intrinsics.checkNotNull(result);
            JSONArray data = result.optJSONArray("data");
            // itemList is rebuilt on each response and is created before data is checked, so a
            // missing data array leaves it empty until the catch replaces it.
            activity.itemList = new ArrayList<>();
            Intrinsics.checkNotNull(data);
            int length = data.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = data.optJSONObject(index);
                // Null entries and empty objects are dropped, so data of [{}, {"id":1}] keeps one
                // item and selects "MandateBse".
                if (item != null && item.length() > 0) {
                    activity.itemList.add(item);
                }
            }
            if (activity.itemList.size() == 0) {
                // The placeholder keeps the list non-empty when it reaches the adapter.
                activity.itemList.add(new JSONObject());
                MandateAdapter mandateAdapter = activity.mMandateAdapter;
                if (mandateAdapter == null) {
                    // UninitializedPropertyAccessException is a RuntimeException, so a missing
                    // adapter lands in the catch below, which then skips the adapter because it is
                    // still null.
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                mandateAdapter.setData("NoMandate", activity.itemList);
            } else {
                MandateAdapter mandateAdapter2 = activity.mMandateAdapter;
                if (mandateAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                mandateAdapter2.setData("MandateBse", activity.itemList);
            }
        } catch (Exception e) {
            activity.itemList = new ArrayList<>();
            activity.itemList.add(new JSONObject());
            if (activity.mMandateAdapter != null) {
                activity.mMandateAdapter.setData("NoMandate", activity.itemList);
            }
        }
    }
}

/*
 * Handles the bank list reply for DocSubmitActivity. It hides the progress bar and logs the call
 * through submitDocument, with the request URL, the reply text, the clock time and the API
 * constant. If status is not 0, it shows the server message. Otherwise it rebuilds the activity's
 * chequeList from result.data, marking each entry as not submitted with an empty image, and copies
 * that list into the adapter.
 */
package app.onboarding5;

import android.widget.Toast;

import com.android.volley.Response;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiUrls;

public final class BankListResponseListener2 implements Response.Listener<String> {
    public final DocSubmitActivity activity;
    public final Ref.ObjectRef request;

    public BankListResponseListener2(DocSubmitActivity activity, Ref.ObjectRef request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onResponse(String response) {
        this.activity.binding.progressBar.setVisibility(8);
        try {
            new ArrayList<>();
            JSONObject responseJson = new JSONObject(response);
            // HH is the 24-hour clock, and "a" adds the AM/PM marker, so 14:05 gives " 14:05 PM"
            // with a leading space.
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
            // The call is logged before the status is checked, so failed replies are recorded as
            // well.
            this.activity.submitDocument((String) this.request.element, responseJson.toString(), time, ApiUrls.BSE_GET_BANK_LIST_API);
            // optInt returns 0 when status is missing, so a reply with no status is treated as a
            // success.
            if (responseJson.optInt("status") != 0) {
                this.activity.binding.progressBar.setVisibility(8);
                Toast.makeText(this.activity, responseJson.optString("message"), 1).show();
                return;
            }
            // If result or data is missing, data is null. chequeList is still replaced by an empty
            // list, but the adapter and the empty view are left as they were.
            JSONArray data = responseJson.optJSONObject("result") != null ? responseJson.optJSONObject("result").optJSONArray("data") : null;
            this.activity.chequeList = new ArrayList();
            if (data != null) {
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = data.getJSONObject(i);
                    // The activity's jsonObject1 ends up holding the last item of the array.
                    this.activity.jsonObject1 = item;
                    try {
                        item.put("isSubmitted", false);
                        item.put("image", "");
                    } catch (JSONException ignored) {
                    }
                    ArrayList chequeList = this.activity.chequeList;
                    chequeList.add(this.activity.jsonObject1);
                }
                ArrayList chequeList = this.activity.chequeList;
                // An empty data array shows the empty view and leaves the adapter's old items in
                // place.
                if (!chequeList.isEmpty()) {
                    ArrayList items = this.activity.mChequeList.items;
                    items.clear();
                    items.addAll(this.activity.chequeList);
                    this.activity.mChequeList.notifyDataSetChanged();
                    this.activity.binding.emptyView.setVisibility(8);
                } else {
                    this.activity.binding.emptyView.setVisibility(0);
                }
            }
        } catch (JSONException ignored) {
        }
    }
}

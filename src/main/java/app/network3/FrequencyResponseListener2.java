/*
 * Loads SWP schedule options. Each reply is first logged through the host with the request tag,
 * time and date URL; then the progress indicator is hidden and the frequency and day-of-month
 * arrays become spinner entries. After both lists are filled, the host's five populate methods
 * build the spinners from them. A status other than 0 changes nothing.
 */
package app.network3;

import lorvabex.client.activity.ClientActivity;

import app.R;
import app.onboarding5.SessionErrorHandler;

import app.progress.ProgressHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util2.ApiUrls;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FrequencyResponseListener2 implements Response.Listener {
    public final SwpFragment host;
    public final String requestTag;

    public FrequencyResponseListener2(String requestTag, SwpFragment swpFragment) {
        this.host = swpFragment;
        this.requestTag = requestTag;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Intrinsics.checkNotNull(response);
        // The time string has a leading space and pairs a 24-hour hour with an AM/PM marker, e.g.
        // " 14:05 PM".
        String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
        String url = ApiUrls.swpDateUrl;
        Intrinsics.checkNotNullExpressionValue(url, "GET_SWP_DATE");
        SwpFragment swpFragment = this.host;
        swpFragment.logSwpEvent(requestTag, "GET REQ CONTAINS URL IN REQ", response, time, url);
        ProgressHelper.hide();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                // getJSONArray throws if either key is missing, sending control to the catch
                // before any list is touched.
                JSONArray frequencies = result.getJSONArray("frequencies");
                JSONArray daysOfTheMonth = result.getJSONArray("daysOfTheMonth");
                int length = frequencies.length();
                for (int i = 0; i < length; i++) {
                    String frequency = frequencies.optString(i);
                    ClientActivity clientActivity = swpFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    // Raw frequency codes are shown as labels from the client activity. A null
                    // clientActivity throws into the catch, possibly after earlier labels were
                    // added.
                    String label = clientActivity.getFrequencyLabel(frequency);
                    swpFragment.frequencyList.add(label);
                }
                int length2 = daysOfTheMonth.length();
                for (int i = 0; i < length2; i++) {
                    // Days are zero-padded to two digits, so 5 becomes "05" and 28 stays "28";
                    // optInt yields 0, shown as "00", for a non-numeric entry.
                    String day = new DecimalFormat("00").format(daysOfTheMonth.optInt(i));
                    // Both lists are appended without clearing, so a repeated reply adds duplicate
                    // entries.
                    swpFragment.pendingList.add(day);
                }
                swpFragment.populateFrequencySpinner();
                swpFragment.populateDateSpinner();
                swpFragment.populateMonthSpinner();
                swpFragment.populateMonthNameSpinner();
                swpFragment.populateDaySpinner();
            }
        } catch (Exception e) {
            // A reply that can't be read: the user is told that SWP can't be offered, as
            // SwpFrequenciesResponseListener does.
            if (swpFragment.isAdded()) {
                new SessionErrorHandler(2, new ViewIdLogger()).showDialog(swpFragment.clientActivity, swpFragment.getString(R.string.message), swpFragment.getString(R.string.swp_not_available), swpFragment.getString(R.string.ok), "", true, false);
            }
        }
    }
}

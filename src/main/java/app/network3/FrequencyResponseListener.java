/*
 * Handles the string response of the SWP-date request for StpFragment. It logs the exchange, hides
 * progress, and on status 0 adds frequency labels to fragment.frequencies and two-digit day
 * numbers to schemeOptions. It then runs the fragment's setup methods, so the spinners are built
 * from both lists. Any exception during parsing is swallowed, and the lists and spinners are left
 * as they were at that point.
 */
package app.network3;

import com.android.volley.Response;
import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ApiUrls;
import lorvabex.client.activity.ClientActivity;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

public final class FrequencyResponseListener implements Response.Listener {
    public final StpFragment fragment;
    public final String url;

    public FrequencyResponseListener(String str, StpFragment stpFragment) {
        this.fragment = stpFragment;
        this.url = str;
    }

    @Override // app.http.ResponseListener
    public final void onResponse(Object obj) {
        String str = (String) obj;
        str.getClass();
        Date date = new Date(System.currentTimeMillis());
        // Timestamp passed to logStpEvent. The pattern has a leading space, so 14:05 formats as "
        // 14:05 PM".
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String apiUrl = ApiUrls.GET_SWP_DATE;
        Intrinsics.checkNotNullExpressionValue(apiUrl, "GET_SWP_DATE");
        StpFragment stpFragment = this.fragment;
        // Logging and hiding progress both happen before the try, so every body is logged and
        // progress is cleared even when parsing fails.
        stpFragment.logStpEvent(this.url, "GET REQ CONTAINS URL IN REQ", str, format, apiUrl);
        ProgressHelper.hide();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                // A missing result throws NullPointerException here, and a missing array makes
                // getJSONArray throw JSONException. The catch swallows both, so no spinner is
                // rebuilt.
                result.getClass();
                JSONArray jSONArray = result.getJSONArray("frequencies");
                JSONArray jSONArray2 = result.getJSONArray("daysOfTheMonth");
                int length = jSONArray.length();
                // The lists are only appended to, never cleared here, so a second response adds
                // its entries after the existing ones.
                for (int i = 0; i < length; i++) {
                    String frequency = jSONArray.optString(i);
                    ClientActivity clientActivity = stpFragment.activity;
                    clientActivity.getClass();
                    String label = clientActivity.getFrequencyLabel(frequency);
                    stpFragment.frequencies.add(label);
                }
                int length2 = jSONArray2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    // DecimalFormat("00") pads to two digits: 5 becomes "05" and 28 stays "28".
                    // optInt gives 0 for a non-numeric entry, which becomes "00".
                    String day = new DecimalFormat("00").format(jSONArray2.optInt(i2));
                    stpFragment.schemeOptions.add(day);
                }
                // These calls run only after both loops have filled the lists they read.
                stpFragment.populateFrequencySpinner();
                stpFragment.setupSipDates();
                stpFragment.setupStartDates();
                stpFragment.setupEndMonths();
                stpFragment.setupDaySpinner();
            }
        } catch (Exception unused) {
        }
    }
}

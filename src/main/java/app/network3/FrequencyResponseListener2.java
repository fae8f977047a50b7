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

    public FrequencyResponseListener2(String str, SwpFragment swpFragment) {
        this.host = swpFragment;
        this.requestTag = str;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNull(str);
        // Log timestamp in 24-hour time plus a marker, for example " 09:30 AM".
        String a6 = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(a6, "format(...)");
        String str2 = ApiUrls.swpDateUrl;
        Intrinsics.checkNotNullExpressionValue(str2, "GET_SWP_DATE");
        String str3 = this.requestTag;
        SwpFragment swpFragment = this.host;
        // The raw body is logged before parsing, so malformed responses still appear in the log.
        swpFragment.logSwpEvent(str3, "GET REQ CONTAINS URL IN REQ", str, a6, str2);
        ProgressHelper.hide();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                // getJSONArray throws if either key is missing. That aborts before either list is
                // filled.
                JSONArray jSONArray = optJSONObject.getJSONArray("frequencies");
                JSONArray jSONArray2 = optJSONObject.getJSONArray("daysOfTheMonth");
                int length = jSONArray.length();
                for (int i10 = 0; i10 < length; i10++) {
                    String optString = jSONArray.optString(i10);
                    // A null activity throws on the first frequency. The catch leaves the lists
                    // partially filled and the spinners unpopulated.
                    ClientActivity clientActivity = swpFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    String label = clientActivity.getFrequencyLabel(optString);
                    // Both lists are appended without clearing, so repeated responses add
                    // duplicates.
                    swpFragment.frequencyList.add(label);
                }
                int length2 = jSONArray2.length();
                for (int i11 = 0; i11 < length2; i11++) {
                    // Pads to two digits, for example 5 → "05" and 15 → "15". A non-numeric entry
                    // reads as 0 → "00".
                    String format = new DecimalFormat("00").format(jSONArray2.optInt(i11));
                    swpFragment.pendingList.add(format);
                }
                // The spinners are populated only after both lists are complete.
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

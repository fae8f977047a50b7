/*
 * Acts as both the success and the error listener for a request that fetches SWP frequency options
 * and days of the month. Its two Object fields change meaning by path. The success path needs a
 * SystematicPlanFragment and a URL string, while the error path needs a dialog and a
 * MandateListActivity. Each instance therefore works only on the path its constructor arguments
 * match. On success it logs the call, dismisses the shared progress indicator, then fills two
 * lists held by the fragment.
 */
package app.mandate;

import android.content.Context;
import android.util.Log;

import app.progress.ProgressHelper;
import androidx.appcompat.app.AlertDialog;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import app.network3.SystematicPlanFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FrequencyListener implements Response.ErrorListener, Response.Listener {
    public final Object fragment;
    public final Object url;

    public FrequencyListener(Object fragment, Object url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    	// The error path needs an AlertDialog in fragment and a MandateListActivity in url; other
    	// types throw ClassCastException.
    	AlertDialog alertDialog2 = (AlertDialog) this.fragment;
        int initialCode = MandateListActivity.INITIAL_CODE;
        alertDialog2.hide();
        Intrinsics.checkNotNull(error);
        MandateListActivity mandateListActivity = (MandateListActivity) this.url;
        UserSession session = mandateListActivity.getSession();
        Context applicationContext = mandateListActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, session, applicationContext, "");
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // A null response throws here, before logging or dismissing progress.
        Intrinsics.checkNotNull(response);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        String eventTime = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        Intrinsics.checkNotNullExpressionValue(eventTime, "format(...)");
        String url = ApiUrls.GET_SWP_DATE;
        Intrinsics.checkNotNullExpressionValue(url, "GET_SWP_DATE");
        SystematicPlanFragment frag = (SystematicPlanFragment) this.fragment;
        // The call is logged before parsing, so failed and non-zero-status responses are recorded
        // too.
        frag.logAnalyticsEvent((String) this.url, "GET REQ CONTAINS URL IN REQ", response, eventTime, url);
        // Progress is dismissed ahead of parsing, so a parse failure still clears it.
        ProgressHelper.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.optInt("status");
            if (status == 0) {
                JSONObject jsonObject2 = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(jsonObject2);
                // Both arrays are read before either loop, so a missing key leaves both lists
                // untouched. The exception is logged.
                JSONArray frequencyArray = jsonObject2.getJSONArray("frequencies");
                JSONArray daysArray = jsonObject2.getJSONArray("daysOfTheMonth");
                int frequencyCount = frequencyArray.length();
                // The client activity turns each frequency code into display text. A missing
                // activity throws inside the try and stops the loop. Both loops append to the
                // fragment's lists without clearing them, so a repeated response adds the entries
                // again.
                for (int i = 0; i < frequencyCount; i++) {
                    String frequency = frequencyArray.optString(i);
                    ClientActivity activity = frag.activity;
                    Intrinsics.checkNotNull(activity);
                    String frequencyText = activity.getFrequencyText(frequency);
                    frag.folioList.add(frequencyText);
                }

                int dayCount = daysArray.length();
                for (int i2 = 0; i2 < dayCount; i2++) {
                    int day = daysArray.optInt(i2);
                    // Pads to two digits: 5 becomes "05" and 28 stays "28". A non-numeric entry
                    // reads as 0 and becomes "00".
                    String dayStr = new DecimalFormat("00").format(day);
                    frag.frequencyChoices.add(dayStr);
                }
            }
        } catch (Exception e) {
            Log.e("FrequencyListener", "Failed to parse frequency response", e);
        }
    }
}

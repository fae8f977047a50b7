/*
 * Volley listener whose two fields play different roles in its two callbacks. On success, activity
 * is a transaction screen and holder a Ref holding the request URL. The raw response is logged
 * with the time, and on status 0 the result's sip object is stored as the screen's mandate
 * details, and its frequencies fill the plan spinner. On error, activity is the progress dialog
 * holder and holder the profile activity, whose session and context are handed to the shared
 * Volley error handling.
 */
package app.onboarding;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MandateBanksListener implements Response.ErrorListener, Response.Listener {
    public final Object activity;
    public final Object holder;

    public MandateBanksListener(Object o, Object o1) {
        this.activity = o;
        this.holder = o1;
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        String url = (String) ((Ref.ObjectRef) this.holder).element;
        Intrinsics.checkNotNull(body);
        long timeNow = System.currentTimeMillis();
        Date date = new Date(timeNow);
        String dateFormat = " HH:mm a";
        String userLastActivity = new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(date);
        Intrinsics.checkNotNullExpressionValue(userLastActivity, "format(...)");
        String subBrokerCode = ApiUrls.GET_MANDATE_BANKS;
        Intrinsics.checkNotNullExpressionValue(subBrokerCode, "GET_MANDATE_BANKS");
        BseTransactionActivity d = ((BseTransactionActivity)activity);
        d.logAnalyticsEvent(url, "GET REQUEST URL", body, userLastActivity, subBrokerCode);
        try {
            JSONObject json = new JSONObject(body);
            // A non-zero status leaves the spinner as it was and shows nothing.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                JSONObject sip = result.optJSONObject("sip");
                Intrinsics.checkNotNull(sip);
                // The sip object is stored before the frequencies are parsed, so mandateDetails is
                // updated even when that array is missing and the catch swallows the error.
                d.mandateDetails = sip;
                ArrayList<String> interval = new ArrayList<>();
                // Each frequency string goes through AppUtils.capitalize in array order before the
                // spinner is filled.
                JSONArray monthsArray = d.mandateDetails.getJSONArray("frequencies");
                int count = monthsArray.length();
                for (int i = 0; i < count; i++) {
                    String monthName = monthsArray.getString(i);
                    Intrinsics.checkNotNull(monthName);
                    interval.add(AppUtils.capitalize(monthName));
                }
                d.populatePlanSpinner(interval);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHolder progressDialog = (ProgressDialogHolder)this.activity;
        ResponseHelper.dismissLoading(progressDialog, error);
        BrokerBse_ProfileBrokerActivity c =  (BrokerBse_ProfileBrokerActivity)this.holder;
        UserSession sessionManager = c.sessionManager;
        Intrinsics.checkNotNull(sessionManager);
        Context applicationContext = c.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, sessionManager, applicationContext, "");
    }
}

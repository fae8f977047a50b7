package app.onboarding;

import android.content.Context;

import E8.Intrinsics;
import E8.v_2;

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

import v2.ErrorListener;
import v2.VolleyError;
import v2.u_2;

/**
 * Serves two different calls with the same fields. onResponse casts them to a transaction activity
 * and a URL holder. onErrorResponse casts them to a progress dialog and a profile activity. The
 * constructor arguments must match the callback that will fire.
 */
public final class MandateBanksListener implements ErrorListener, u_2 {
    public final Object activity;
    public final Object holder;

    public MandateBanksListener(Object o, Object o1) {
        this.activity = o;
        this.holder = o1;
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        String url = (String) ((v_2) this.holder).d;
        Intrinsics.b(body);
        long timeNow = System.currentTimeMillis();
        Date date = new Date(timeNow);
        String dateFormat = " HH:mm a";
        String userLastActivity = new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(date);
        Intrinsics.d(userLastActivity, "format(...)");
        String subBrokerCode = ApiUrls.GET_MANDATE_BANKS;
        Intrinsics.d(subBrokerCode, "GET_MANDATE_BANKS");
        BseTransactionActivity d = ((BseTransactionActivity)activity);
        // Logged before parsing, so bodies that fail to parse are still recorded.
        d.logAnalyticsEvent(url, "GET REQUEST URL", body, userLastActivity, subBrokerCode);
        try {
            JSONObject json = new JSONObject(body);
            // Only status 0, or a missing status, updates the activity. Any other status leaves
            // the mandate details and spinner unchanged.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                Intrinsics.b(result);
                JSONObject sip = result.optJSONObject("sip");
                Intrinsics.b(sip);
                d.mandateDetails = sip;
                ArrayList<String> interval = new ArrayList<>();
                // If frequencies is absent, getJSONArray throws and the exception is swallowed.
                // mandateDetails is already replaced, but the spinner is not repopulated.
                JSONArray monthsArray = d.mandateDetails.getJSONArray("frequencies");
                int count = monthsArray.length();
                for (int i = 0; i < count; i++) {
                    String monthName = monthsArray.getString(i);
                    Intrinsics.b(monthName);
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
        // The loading dialog is dismissed before the error goes on with an empty message argument.
        ResponseHelper.dismissLoading(progressDialog, error);
        BrokerBse_ProfileBrokerActivity c =  (BrokerBse_ProfileBrokerActivity)this.holder;
        UserSession sessionManager = c.sessionManager;
        Intrinsics.b(sessionManager);
        Context applicationContext = c.getApplicationContext();
        Intrinsics.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, sessionManager, applicationContext, "");
    }
}

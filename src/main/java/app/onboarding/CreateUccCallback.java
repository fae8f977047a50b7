/*
 * Handles the server reply to the create-UCC request sent from the BSE onboarding activity. It
 * resets the session timer and dismisses the progress dialog. On status 0 it logs the call, stores
 * the returned uccid and appid in the activity bundle, copies the address fields from the
 * submitted form into the activity's mJSONObject, and moves the activity to the step the server
 * names. Status -1 shows the message in an error dialog, and any other status shows the error text
 * in a snackbar on the app bar.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.util2.UserSession;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class CreateUccCallback implements Response.Listener {
    public final BrokerBseOnBoardingActivity activity;
    /**
     * Kotlin Ref holder whose element is read as the request URL only when the reply arrives, so
     * it reflects the value held at that moment rather than at construction.
     */
    public final Ref.ObjectRef params;
    /**
     * The JSON body that was sent: it is logged as the request text and supplies the six address
     * fields.
     */
    public final JSONObject formJson;

    public CreateUccCallback(BrokerBseOnBoardingActivity activity, Ref.ObjectRef params, JSONObject formJson) {
        this.activity = activity;
        this.params = params;
        this.formJson = formJson;
    }

    @Override
    public void onResponse(Object response) {
        Ref.ObjectRef params = this.params;
        JSONObject formJson = this.formJson;
        JSONObject json = (JSONObject) response;
        BrokerBseOnBoardingActivity activity = this.activity;
        UserSession session = activity.session;
        ProgressDialogHolder progressHolder = activity.progressHolder;
        Intrinsics.checkNotNull(session);
        // The timer is reset before the try block, so it happens for every reply whatever its
        // status.
        AppUtils.resetSessionTimer(session);
        try {
            progressHolder.getDialog().dismiss();
            if (json.optInt("status") == 0) {
                String url = (String) params.element;
                String request = formJson.toString();
                String responseText = json.optString("result").toString();
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // The pattern has a leading space and a 24-hour hour followed by a marker, so
                // 14:05 formats as " 14:05 PM".
                String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                activity.logApiCall(url, request, responseText, time, ApiUrls.BSE_CREATE_UCC_API);
                JSONObject result = json.optJSONObject("result");
                // optJSONObject gives null when result is missing or not an object, so that case
                // shows the message and changes no step.
                if (result != null) {
                    activity.getBundle().putString("iinid", result.optString("uccid"));
                    activity.getBundle().putString("appid", result.optString("appid"));
                    activity.mJSONObject.put("address1", formJson.optString("address1"));
                    activity.mJSONObject.put("address2", formJson.optString("address2"));
                    activity.mJSONObject.put("address3", formJson.optString("address3"));
                    activity.mJSONObject.put("pincode", formJson.optString("pincode"));
                    activity.mJSONObject.put("city", formJson.optString("city"));
                    activity.mJSONObject.put("state", formJson.optString("state"));
                    BaseBundle bundle = activity.getBundle();
                    // The whole mJSONObject, now carrying the address, is stored under result in
                    // the same bundle that loadStep receives next.
                    bundle.putString("result", activity.mJSONObject.toString());
                    // the server step number is 1-based
                    activity.loadStep(activity.step = result.optInt("stepNo") - 1, activity.getBundle());
                } else {
                    AppBarLayout appbar = activity.binding.appbar;
                    String message = json.optString("message");
                    AppUtils.showSnackbar(appbar, message, activity);
                    progressHolder.getDialog().dismiss();
                }
            } else {
                progressHolder.getDialog().dismiss();
                if (json.optInt("status") == -1) {
                    String message = json.optString("message");
                    activity.showErrorDialog(message);
                } else {
                    AppBarLayout appbar = activity.binding.appbar;
                    String error = json.optString("error");
                    AppUtils.showSnackbar(appbar, error, activity);
                }
            }
        } catch (Exception ignored) {}
    }
}

package app.onboarding5;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.util2.ApiUrls;
import app.util2.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Response listener for the NSE FATCA check. On success it logs the call, then
 * either shows the screen message when FATCA is already registered, or stores
 * the IIN and moves the onboarding flow to step 4.
 */
public final class FatcaCheckListener implements Response.Listener {

    /** Activity whose dialog, bundle and user session the listener uses. */
    public final OnBoardingActivity activity;
    /** Holds the request URL. */
    public final Ref.ObjectRef              requestHolder;
    /** Screen message shown for an existing FATCA declaration and stored as
     *  {@code messageFromBankScree} in the bundle. */
    public final String           screenMessage;
    /** IIN identifier stored in the bundle. */
    public final String           iinId;

    public FatcaCheckListener(OnBoardingActivity activity, Ref.ObjectRef requestHolder,
                              String screenMessage, String iinId) {
        this.activity = activity;
        this.requestHolder = requestHolder;
        this.screenMessage = screenMessage;
        this.iinId = iinId;
    }

    @Override
    public final void onResponse(Object response) {
        Ref.ObjectRef requestHolder = this.requestHolder;
        String iinId = this.iinId;
        String body = (String) response;
        OnBoardingActivity activity = this.activity;
        activity.loader.getDialog().dismiss();
        try {
            JSONObject object = new JSONObject(body);
            // A missing "status" reads as 0 and counts as success. Any other value shows the
            // server message as a long toast (duration 1) and stores or logs nothing.
            if (object.optInt("status") != 0) {
                activity.loader.getDialog().dismiss();
                Toast.makeText(activity, object.optString("message"), 1).show();
                return;
            }
            // Without a "result" object the app's error message is shown and nothing is stored.
            JSONObject result = object.optJSONObject("result");
            if (result == null) {
                Toast.makeText(activity, activity.getString(R.string.something_wrong), 1).show();
                return;
            }
            String requestUrl = (String) requestHolder.element;
            String responseText = object.toString();
            Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
            String resultText = result.toString();
            Intrinsics.checkNotNullExpressionValue(resultText, "toString(...)");
            long timestamp = System.currentTimeMillis();
            Date date = new Date(timestamp);
            // The pattern has a leading space and pairs a 24-hour hour with an AM/PM marker, so
            // 14:05 formats as " 14:05 PM".
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String api = ApiUrls.GET_CHECK_NSE_FATCA_API;
            Intrinsics.checkNotNullExpressionValue(api, "GET_CHECK_NSE_FATCA_API");
            activity.logOnboardingStep(requestUrl, responseText, resultText, time, api);
            // Only a "fatcaReg" compared with "Y" leads to the message dialog. Any other value,
            // including a missing field (optString gives ""), moves on to step 4.
            boolean fatcaRegistered = StringsKt.equals(result.optString("fatcaReg"), "Y", true);
            String screenMessage = this.screenMessage;
            if (fatcaRegistered) {
                activity.getBundle();
                activity.showErrorDialog(screenMessage);
            } else {
                UserSession userSession = activity.userSession;
                if (userSession != null) {
                    userSession.setIinId(result.optString("iinid"));
                }
                // The bundle gets the IIN passed to the constructor, while the session above got
                // the "iinid" from the response.
                activity.getBundle().putString("iinid", iinId);
                activity.getBundle().putString("messageFromBankScree", screenMessage);
                // The step is set on the activity and the session before navigating. Navigation
                // reads it back from the session, so without a session nothing navigates.
                activity.currentStep = 4;
                userSession = activity.userSession;
                if (userSession != null) {
                    userSession.setOnboardingStep(4);
                }
                userSession = activity.userSession;
                if (userSession != null) {
                    activity.navigateToStep(userSession.getOnboardingStep(), activity.getBundle());
                }
            }
        } catch (JSONException jSONException) {
            Toast.makeText(activity, activity.getString(R.string.something_wrong), 1).show();
        }
    }
}

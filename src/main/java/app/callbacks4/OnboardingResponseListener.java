/*
 * Parses the string reply of the onboarding initiate call. Status 0 with a result object stores
 * the result's appid in the session and replaces this screen with BrokerNseOnBoardingActivity,
 * passing the domain, the full result and callFrom initiateOnboarding. Status 0 without a result
 * does nothing. Any other status shows the reply's message in a long toast, and a body that is not
 * valid JSON is dropped without feedback.
 */
package app.callbacks4;

import android.content.Intent;
import android.widget.Toast;

import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response listener for the onboarding initiate API call.
 */
public final class OnboardingResponseListener implements Response.Listener {

    public final InitiateOnBoardingActivity activity;

    public OnboardingResponseListener(InitiateOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        int z = InitiateOnBoardingActivity.DEFAULT_FLAG;
        InitiateOnBoardingActivity activity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            final JSONObject result = jSONObject.optJSONObject("result");
            // optInt yields 0 for a missing status, so a reply without one is handled as success.
            int status = jSONObject.optInt("status");
            if (status == 0) {
                if (result != null) {
                    UserSession userSession = activity.session;
                    Intrinsics.checkNotNull(userSession);
                    // optString stores an empty string when appid is absent.
                    userSession.setAppId(result.optString("appid"));
                    Intent intent = new Intent(activity, BrokerNseOnBoardingActivity.class);
                    UserSession userSession2 = activity.session;
                    Intrinsics.checkNotNull(userSession2);
                    intent.putExtra("domain_name", userSession2.getDomainName());
                    intent.putExtra("result", result.toString());
                    intent.putExtra("callFrom", "initiateOnboarding");
                    activity.startActivity(intent);
                    // Finishing removes the initiate screen from the back stack, so back
                    // navigation does not return to it.
                    activity.finish();
                }
            } else {
                String string = jSONObject.optString("message");
                Toast.makeText(activity, string, 1).show();
            }
        } catch (JSONException e) {
        }
    }
}

/*
 * Builds a Volley JSON request sent with method 1, which is POST, whose headers come from the
 * onboarding activity's user session through AppUtils.getHeaders each time Volley asks for them.
 * The URL, body and both callbacks go straight to JsonObjectRequest.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.OnBoardingCallback;
import app.callbacks.OnBoardingCallback2;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.common.onboarding.OnBoardingActivity;
import java.util.Map;
import org.json.JSONObject;

public final class AuthJsonRequest extends JsonObjectRequest {

    public final OnBoardingActivity activity;

    public AuthJsonRequest(String str, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, OnBoardingCallback onBoardingCallback, OnBoardingCallback2 onBoardingCallback2) {
        super(1, str, jSONObject, onBoardingCallback, onBoardingCallback2);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map getHeaders() {
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        // A null session on the activity makes checkNotNull throw a NullPointerException when
        // Volley asks for headers.
        Intrinsics.checkNotNull(userSession);
        onBoardingActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }
}

/*
 * Sends a POST with a JSON body and, each time Volley asks for headers, builds them from the
 * onboarding activity's session.
 */
package app.onboarding5;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * POST of the onboarding bank step (BankDetailsSubmitListener): the bank list as JSON, with the
 * headers of the activity's session.
 */
public final class SaveBankRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public SaveBankRequest(String url, JSONObject requestBody, OnBoardingActivity onBoardingActivity, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST.
        super(1, url, requestBody, listener, errorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        // Building the headers needs a session; checkNotNull throws if the activity has none when
        // the queue asks for the headers.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }
}

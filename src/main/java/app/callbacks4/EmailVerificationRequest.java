/*
 * Volley JSON request with method 1 (POST) that sends the given body and builds its headers with
 * AppUtils.getHeaders from the activity's session manager each time Volley asks. Replies go to
 * EmailVerificationListener and errors go to EmailVerificationResultHandler.
 */
package app.callbacks4;

import lorvabex.activity.InitiateEmailVerification;

import java.util.Map;

import org.json.JSONObject;

import app.onboarding.EmailVerificationResultHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * JsonObjectRequest for the email verification API call that sends the session headers.
 */
public final class EmailVerificationRequest extends JsonObjectRequest {

    public final InitiateEmailVerification activity;

    public EmailVerificationRequest(String url, JSONObject body, InitiateEmailVerification activity,
                                     EmailVerificationListener listener, EmailVerificationResultHandler errorListener) {
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = activity.sessionManager;
        // checkNotNull stops header building with an exception if the activity has no session
        // manager.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }
}

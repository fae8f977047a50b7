/*
 * JSON request sent for the onboarding activity that reports to a UccDetailsResponseListener on
 * success and to a ModeCallback on error. Its headers are built by AppUtils.getHeaders from the
 * activity's user session. Responses are parsed by JsonObjectRequest without any override.
 */
package app.onboarding5;

import app.callbacks.ModeCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Ref;

/**
 * POST request (Volley method 1). The URL is read from urlRef.element, which must be a String or the
 * constructor throws ClassCastException.
 */
public final class OnBoardingPostRequest2 extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingPostRequest2(Ref.ObjectRef urlRef, JSONObject requestBody, OnBoardingActivity onBoardingActivity, UccDetailsResponseListener uccDetailsResponseListener, ModeCallback modeCallback) {
        super(1, (String) urlRef.element, requestBody, uccDetailsResponseListener, modeCallback);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map getHeaders() {
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        // Throws NullPointerException if the activity's user session is null, so headers are only
        // built while the activity holds a session.
        Intrinsics.checkNotNull(userSession);
        onBoardingActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }
}

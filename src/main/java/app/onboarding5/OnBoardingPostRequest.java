package app.onboarding5;

import app.callbacks.ReflectiveCreatorCallback;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON POST whose URL and body are unwrapped from Ref.ObjectRef holders. Their values must already
 * be a String and a JSONObject, or construction fails with ClassCastException.
 */
public final class OnBoardingPostRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingPostRequest(Ref.ObjectRef requestParams, Ref.ObjectRef requestParams2, OnBoardingActivity onBoardingActivity, OnBoardingResponseCallback bseCreationRequest, ReflectiveCreatorCallback reflectiveCreatorCallback) {
        super(1, (String) requestParams.element, (JSONObject) requestParams2.element, bseCreationRequest, reflectiveCreatorCallback);
        this.activity = onBoardingActivity;
    }

    @Override 
    public final Map getHeaders() {
        // Headers come from the activity's session when Volley sends, so the session must be set
        // by then.
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        onBoardingActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }
}

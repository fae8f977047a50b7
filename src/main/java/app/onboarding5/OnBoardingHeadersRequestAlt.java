/*
 * POST JSON request that sends replies to IinResponseListener and failures to
 * OnBoardingFailureListener. Its headers come from the activity's user session each time
 * getHeaders is called.
 */
package app.onboarding5;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingHeadersRequestAlt extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingHeadersRequestAlt(String url, JSONObject params, OnBoardingActivity activity, IinResponseListener iinResponseListener, OnBoardingFailureListener onBoardingFailureListener) {
        // method 1 = POST
        super(1, url, params, iinResponseListener, onBoardingFailureListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        OnBoardingActivity activity = this.activity;
        UserSession session = activity.userSession;
        // The activity's current session is read at header time rather than captured at
        // construction. If it is null, checkNotNull throws.
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return AppUtils.getHeaders(session);
    }
}

/*
 * POST JSON request that sends replies to NseFatcaResponseListener and errors to a ResultCallback.
 * Its headers are built from the activity's user session each time getHeaders is called.
 */
package app.onboarding5;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.order.ResultCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingHeadersRequest2 extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingHeadersRequest2(String url, JSONObject params, OnBoardingActivity activity, NseFatcaResponseListener nseFatcaResponseListener, ResultCallback callback) {
        // method 1 = POST
        super(1, url, params, nseFatcaResponseListener, callback);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        OnBoardingActivity activity = this.activity;
        UserSession session = activity.userSession;
        // The session is read when headers are needed, not at construction, so the activity's
        // current session is the one used. A null session throws from checkNotNull.
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return AppUtils.getHeaders(session);
    }
}

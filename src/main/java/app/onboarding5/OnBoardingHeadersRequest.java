/*
 * JSON POST request for onboarding whose headers are built from the activity's user session.
 * Replies go to an IinCreateResponseListener2 and errors go to a ResponseHandler.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.ResponseHandler;
import app.util2.AppUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingHeadersRequest extends JsonObjectRequest {

    public final OnBoardingActivity activity;

    public OnBoardingHeadersRequest(
            String url,
            JSONObject body,
            OnBoardingActivity activity,
            IinCreateResponseListener2 listener,
            ResponseHandler error
    ) {
        super(1 /* POST */, url, body, listener, error);
        this.activity = activity;
    }

    /**
     * Volley asks for headers when it sends the request, so they reflect the session at that
     * moment; a null session throws here.
     */
    @Override
    public Map<String, String> getHeaders() {
        OnBoardingActivity act = activity;
        Intrinsics.checkNotNull(act.userSession);
        act.getApplicationContext();
        return AppUtils.getHeaders(act.userSession);
    }
}

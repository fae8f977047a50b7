/*
 * POST request for the registration screen that sends a JSON body with the prefs session's
 * standard headers. The reply goes to RegisterMobileResponseListener and failures go to
 * RegisterNetworkErrorListener.
 */
package app.callbacks4;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.RegisterActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RegisterJsonRequest extends JsonObjectRequest {
    public final RegisterActivity activity;

    /**
     * Read when Volley sends the request, so the activity's prefs must be set by then; a null
     * value makes checkNotNull throw.
     */
    @Override
    public final Map getHeaders() {
        RegisterActivity registerActivity = this.activity;
        UserSession userSession = registerActivity.prefs;
        Intrinsics.checkNotNull(userSession);
        Map<String, String> headers = AppUtils.getHeaders(userSession);
        return headers;
    }

    public RegisterJsonRequest(String url, JSONObject body, RegisterActivity registerActivity, RegisterMobileResponseListener registerMobileResponseListener, RegisterNetworkErrorListener registerNetworkErrorListener) {
        super(Request.Method.POST, url, body, registerMobileResponseListener, registerNetworkErrorListener);
        this.activity = registerActivity;
    }
}

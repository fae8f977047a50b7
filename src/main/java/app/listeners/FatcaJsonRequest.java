/*
 * Volley POST (method 1) of a JSON object body, with the parsed JSON reply going to
 * ProfileResultHandler and failures to SaveErrorListener. Both overrides read the FATCA fragment's
 * userSession. getHeaders builds the outgoing headers from it, and parseNetworkResponse passes the
 * response to handleResponseCookies with that session before JsonObjectRequest parses the body.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.profile.ProfileResultHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import org.json.JSONObject;

import java.util.Map;

public final class FatcaJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final FatcaDetailsFragment fragment;

    public FatcaJsonRequest(String str, JSONObject jSONObject, FatcaDetailsFragment fatcaDetailsFragment, ProfileResultHandler profileResultHandler, SaveErrorListener profileErrorListener) {
        super(1, str, jSONObject, profileResultHandler, profileErrorListener);
        this.fragment = fatcaDetailsFragment;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        FatcaDetailsFragment fatcaDetailsFragment = this.fragment;
        UserSession userSession = fatcaDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        fatcaDetailsFragment.getAppContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse response) {
        FatcaDetailsFragment fatcaDetailsFragment = this.fragment;
        UserSession userSession = fatcaDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        // Cookie handling runs on Volley's dispatcher thread before the base parse, so it also
        // runs for replies whose body then fails to parse as JSON.
        AppUtils.handleResponseCookies(userSession, response, fatcaDetailsFragment.getAppContext());
        return super.parseNetworkResponse(response);
    }
}

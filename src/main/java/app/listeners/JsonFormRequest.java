/*
 * Volley POST (method 1) of a JSON body. The parsed JSON reply goes to KycStatusCallback and
 * failures go to ResponseListener. Headers and cookies both go through the KYC fragment's
 * userSession: getHeaders builds the header map from it, and parseNetworkResponse stores the
 * response's cookies into it before JsonObjectRequest parses the body.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import org.json.JSONObject;

import java.util.Map;

public final class JsonFormRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final KycDetailsFragment screen;

    public JsonFormRequest(String str, JSONObject jSONObject, KycDetailsFragment kycDetailsFragment, KycStatusCallback kycStatusCallback, ResponseListener responseListener) {
        super(1, str, jSONObject, kycStatusCallback, responseListener);
        this.screen = kycDetailsFragment;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        KycDetailsFragment kycDetailsFragment = this.screen;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        kycDetailsFragment.getAppContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse response) {
        KycDetailsFragment kycDetailsFragment = this.screen;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        // Cookies are stored before the body is parsed, so they are kept even if the base parse
        // reports a JSON error.
        AppUtils.handleResponseCookies(userSession, response, kycDetailsFragment.getAppContext());
        return super.parseNetworkResponse(response);
    }
}

/*
 * Builds an authenticated POST of a JSON body for BankListNseActivity. The parsed JSONObject goes
 * to BankListResponseListener and failures go to the given error handler. Headers are rebuilt from
 * the activity's session for each request, and every response hands its cookies to the session
 * before the base class parses the body.
 */
package app.bank.callbacks;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.client.bank.BankListNseActivity;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public final class BankListRequest extends JsonObjectRequest {
    public final BankListNseActivity activity;

    public BankListRequest(String url, JSONObject body, BankListNseActivity activity, BankListResponseListener bankListResponseListener, SignatureUploadHandler bankListErrorHandler) {
        super(Request.Method.POST, url, body, bankListResponseListener, bankListErrorHandler);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        UserSession session = this.activity.session;
        // session must be set when the request is sent, or checkNotNull throws
        // NullPointerException.
        Intrinsics.checkNotNull(session);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        BankListNseActivity bankListNseActivity = this.activity;
        UserSession userSession = bankListNseActivity.session;
        Intrinsics.checkNotNull(userSession);
        // Cookies are handled before parsing, so they are stored even when the body then fails to
        // parse as JSON.
        AppUtils.handleResponseCookies(userSession, networkResponse, bankListNseActivity);
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}

/*
 * A POST request with a JSON body whose auth headers come from the screen's user session. Its
 * reply goes to the docs-submit listeners.
 */
package app.vellero;

import app.util2.AppUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ChequeJsonRequest extends JsonObjectRequest {

    public final VelleRoActivity activity;

    public ChequeJsonRequest(String url, JSONObject body, VelleRoActivity activity, DocsSubmitResponseListener docsSubmitResponseListener, DocsSubmitErrorListener docsSubmitErrorListener) {
        // The method is fixed to POST. The given body is sent as is, and the response and error
        // both go to listeners bound to the same screen.
        super(Request.Method.POST, url, body, docsSubmitResponseListener, docsSubmitErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        VelleRoActivity velleRoActivity = this.activity;
        // Throws if the session is null, so a request is never sent without headers.
        Intrinsics.checkNotNull(velleRoActivity.sessionManager);
        velleRoActivity.getApplicationContext();
        return AppUtils.getHeaders(velleRoActivity.sessionManager);
    }
}

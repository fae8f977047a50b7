package app.vellero;

import app.util2.AppUtils;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Sends a JSON body as a POST (Volley method 1). Replies go to the document-submit listeners.
 */
public final class ChequeJsonRequest extends JsonObjectRequest {

    public final VelleRoActivity activity;

    public ChequeJsonRequest(String str, JSONObject jSONObject, VelleRoActivity velleRoActivity, DocsSubmitResponseListener docsSubmitResponseListener, DocsSubmitErrorListener docsSubmitErrorListener) {
        super(1, str, jSONObject, docsSubmitResponseListener, docsSubmitErrorListener);
        this.activity = velleRoActivity;
    }

    @Override
    public final Map getHeaders() {
        VelleRoActivity velleRoActivity = this.activity;
        Intrinsics.checkNotNull(velleRoActivity.sessionManager);
        velleRoActivity.getApplicationContext();
        return AppUtils.getHeaders(velleRoActivity.sessionManager);
    }
}

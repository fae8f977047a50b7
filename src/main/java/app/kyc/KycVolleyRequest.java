/*
 * POST JsonObjectRequest for the KYC form. Its headers are built from the form's user session, and
 * the two handlers given to the constructor receive the response and the error.
 */
package app.kyc;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.checkkyc.DoKycForm;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class KycVolleyRequest extends JsonObjectRequest {
    public final DoKycForm form;

    @Override
    public final Map getHeaders() {
        UserSession umap = this.form.session;
        // Throws if the form's session is still null, so the session must be set before the
        // request is queued.
        Intrinsics.checkNotNull(umap);
        this.form.getApplicationContext();
        return AppUtils.buildRequestHeaders(umap);
    }

    public KycVolleyRequest(String url,  JSONObject jsonRequest, DoKycForm doKycForm, KycOnboardingResultHandler kycOnboardingResultHandler, KycCallbackAdapter kycCallbackAdapter) {
        super(Request.Method.POST, url, jsonRequest, kycOnboardingResultHandler, kycCallbackAdapter);
        this.form = doKycForm;
    }
}

/*
 * Volley JSON POST for the mobile verification screen. Its headers are built from the activity's
 * user session, and the response goes to the given success and error listeners.
 */
package app.callbacks4;

import app.kyc.KycCallbackAdapter;
import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.MobileVerificationActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public final class MobileVerificationHeadersRequest extends JsonObjectRequest {
	public final MobileVerificationActivity activity;

	public MobileVerificationHeadersRequest(final String url, final JSONObject jsonRequest, MobileVerificationActivity activity, final MobileVerifySuccessCallback listener, final KycCallbackAdapter errorListener) {
		super(Method.POST, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public final Map getHeaders() {
		final MobileVerificationActivity activity = this.activity;
		final UserSession session = activity.session;
		// A null session throws NullPointerException here, when Volley asks for headers, so the
		// request is never sent without them.
		Intrinsics.checkNotNull(session);
		activity.getApplicationContext();
		// Headers are read when Volley sends the request, not when it is built, so they reflect
		// the session at send time.
		return AppUtils.getHeaders(session);
	}
}

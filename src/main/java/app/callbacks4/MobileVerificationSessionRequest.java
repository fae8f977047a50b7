/*
 * Volley JSON POST that attaches headers built from the verification activity's session. It
 * reports success to a ResendSmsCallback and failure to the given error listener.
 */
package app.callbacks4;

import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

import lorvabex.activity.MobileVerificationActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public final class MobileVerificationSessionRequest extends JsonObjectRequest {
	public final MobileVerificationActivity activity;

	public MobileVerificationSessionRequest(final String url, final JSONObject jsonRequest, MobileVerificationActivity activity, ResendSmsCallback listener, final Response.ErrorListener errorListener) {
		super(Method.POST, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public final Map getHeaders() {
		final UserSession session = activity.session;
		// A null session throws NullPointerException when Volley asks for headers, instead of the
		// request going out without them.
		Intrinsics.checkNotNull(session);
		return AppUtils.getHeaders(session);
	}
}

/*
 * Volley JSON POST for mobile verification that sends device-token headers taken from the
 * activity's session. Each raw response is first passed to AppUtils.handleResponseCookies together
 * with the session and the application context, and only then parsed as JSON. Results go to
 * MobileVerifyCallback, errors to OtpSendResultCallback.
 */
package app.callbacks4;

import android.content.Context;

import app.transaction.callbacks.MobileVerifyCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.MobileVerificationActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

public final class MobileVerificationResponseRequest extends JsonObjectRequest {
	public final MobileVerificationActivity activity;

	public MobileVerificationResponseRequest(final String url, final JSONObject jsonRequest, MobileVerificationActivity activity, final MobileVerifyCallback listener, final OtpSendResultCallback errorListener) {
		super(Method.POST, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public final Map getHeaders() {
		final UserSession session = this.activity.session;
		Intrinsics.checkNotNull(session);
		// This request uses the device-token header set, not the general AppUtils.getHeaders set
		// used by the other verification requests.
		return AppUtils.getDeviceTokenHeaders(session);
	}

	@Override
	public final Response parseNetworkResponse(NetworkResponse response) {
		final UserSession session = this.activity.session;
		Intrinsics.checkNotNull(session);
		Intrinsics.checkNotNull(response);
		Context applicationContext = this.activity.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
		// Cookies are stored before the body is parsed. They are kept even when the parse turns
		// the response into an error.
		AppUtils.handleResponseCookies(session, response, applicationContext);
		Response parsed = super.parseNetworkResponse(response);
		Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
		return parsed;
	}
}

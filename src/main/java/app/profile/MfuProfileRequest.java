/*
 * Volley GET request (method 0) whose success and error callbacks are the two handlers passed in
 * and whose headers come from the activity's user session. The URL is copied from the reference's
 * element at construction, so later changes to that reference do not reach this request.
 */
package app.profile;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.util.Map;

public final class MfuProfileRequest extends StringRequest {
    public final MfuProfileActivity activity;

    public MfuProfileRequest(Ref.ObjectRef urlRef, MfuProfileActivity mfuProfileActivity, MfuProfileResponseHandler mfuProfileResponseHandler, TaskResultHandler taskResultHandler) {
        super(0, (String) urlRef.element, mfuProfileResponseHandler, taskResultHandler);
        this.activity = mfuProfileActivity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        // The session is read when Volley asks for headers and must be set by then, or
        // checkNotNull throws.
        MfuProfileActivity mfuProfileActivity = this.activity;
        UserSession userSession = mfuProfileActivity.session;
        Intrinsics.checkNotNull(userSession);
        mfuProfileActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Body decoding is left to StringRequest; the check only asserts that the result is
        // non-null.
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}

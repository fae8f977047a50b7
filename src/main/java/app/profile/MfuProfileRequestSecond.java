/*
 * Second Volley GET request (method 0) for the profile screen, set up the same way as
 * MfuProfileRequest but reporting to ProfileCallback on success and ResultDispatcher on error. Its
 * URL is taken from the reference's element once, when the request is constructed.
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

public final class MfuProfileRequestSecond extends StringRequest {
    public final MfuProfileActivity activity;

    public MfuProfileRequestSecond(Ref.ObjectRef urlRef, MfuProfileActivity mfuProfileActivity, ProfileCallback profileCallback, ResultDispatcher resultDispatcher) {
        super(0, (String) urlRef.element, profileCallback, resultDispatcher);
        this.activity = mfuProfileActivity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        // Headers are rebuilt from the activity's current session on every call; a null session
        // throws NullPointerException instead of sending a request without those headers.
        MfuProfileActivity mfuProfileActivity = this.activity;
        UserSession userSession = mfuProfileActivity.session;
        Intrinsics.checkNotNull(userSession);
        mfuProfileActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Decodes the body as StringRequest does and fails fast if that yields null.
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}

/*
 * GET string request whose URL is taken from the shared reference. Its results go to the bank-list
 * callback and its errors to the bank-list error listener. Each send builds its headers from the
 * activity's session. Each response first passes its cookies to the session handler, then goes
 * through the normal string parsing.
 */
package app.mandate;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NseHeadersRequest extends StringRequest {
    public final NseMandateFormActivity activity;

    public NseHeadersRequest(Ref.ObjectRef bankListParams, NseMandateFormActivity nseMandateFormActivity, NseBankListCallback nseBankListCallback, NseBankListErrorListener nseBankListErrorListener) {
        // In Volley, method 0 is GET. The URL is read from the reference once, here, so later
        // changes to the reference do not affect this request.
        super(0, (String) bankListParams.element, nseBankListCallback, nseBankListErrorListener);
        this.activity = nseMandateFormActivity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        UserSession session = nseMandateFormActivity.session;
        Intrinsics.checkNotNull(session);
        return AppUtils.getHeaders(session);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse volleyResponse) {
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        UserSession session = nseMandateFormActivity.session;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(volleyResponse);
        Context applicationContext = nseMandateFormActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // This runs on Volley's worker thread before the listener is called, so cookies are
        // handled before the callback sees the string.
        AppUtils.handleResponseCookies(session, volleyResponse, applicationContext);
        return super.parseNetworkResponse(volleyResponse);
    }
}

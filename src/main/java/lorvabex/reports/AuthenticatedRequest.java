/*
 * A GET StringRequest shared by two owners, told apart by kind: a ClientReportFragment or a
 * MobileVerificationActivity. Each constructor fixes kind and owner. getHeaders and
 * parseNetworkResponse switch on kind to cast owner back to the matching type and read its
 * session. Only the fragment path passes response cookies to AppUtils.handleResponseCookies before
 * the normal string parse.
 */
package lorvabex.reports;

import app.net.fund.FundListCallback;
import app.transaction.callbacks.GenericCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.MobileVerificationActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listeners.JsonBody;

public final class AuthenticatedRequest extends StringRequest {
    /**
     * Held as Object so one class serves both owners; every cast of it must agree with kind.
     */
    public final Object owner;
    // 0: owner is a ClientReportFragment, 1: owner is a MobileVerificationActivity
    public final int kind;

    public AuthenticatedRequest(ClientReportFragment fragment, String url, FundListCallback listener, Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.kind = 0;
        this.owner = fragment;
    }

    /**
     * The URL is read from the ObjectRef's element once, here; later changes to the ref do not
     * reach this request. jsonBody fills the success-listener slot and listener the error-listener
     * slot.
     */
    public AuthenticatedRequest(Ref.ObjectRef paramsRequest, MobileVerificationActivity mobileVerificationActivity, JsonBody jsonBody, GenericCallback listener) {
        super(0, (String) paramsRequest.element, jsonBody, listener);
        this.kind = 1;
        this.owner = mobileVerificationActivity;
    }

    @Override
    public final Map getHeaders() {
        switch (this.kind) {
            case 0:
                ClientReportFragment report = (ClientReportFragment) owner;
                return AppUtils.getHeaders(report.session);
            default:
                MobileVerificationActivity activityInstance = (MobileVerificationActivity) owner;
                UserSession baseUser = activityInstance.session;
                // Throws a NullPointerException if the activity has no session, before any headers
                // are built.
                Intrinsics.checkNotNull(baseUser);
                return AppUtils.getHeaders(baseUser);
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.kind) {
            case 0:
                ClientReportFragment fragment = (ClientReportFragment) this.owner;
                AppUtils.handleResponseCookies(fragment.session, networkResponse, fragment.context);
                return super.parseNetworkResponse(networkResponse);
            default:
                // The activity path keeps the default parsing and does not hand cookies to
                // AppUtils.
                return super.parseNetworkResponse(networkResponse);
        }
    }
}

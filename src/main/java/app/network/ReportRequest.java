/*
 * Volley string GET request (method 0) whose URL is taken from a Kotlin ObjectRef and whose
 * success and error listeners come from the caller. getHeaders takes its headers from the session
 * through AppUtils. parseNetworkResponse passes the raw response and the fragment's host activity
 * to handleResponseCookies before letting StringRequest decode the body.
 */
package app.network;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.orders.FragmentCallbackAdapter;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class ReportRequest extends StringRequest {
    public final CapitalGainReportFragment owner;

    public ReportRequest(Ref.ObjectRef urlRef, CapitalGainReportFragment fragment, EmailResponseListener emailResponseListener, FragmentCallbackAdapter fragmentCallbackAdapter) {
        // urlRef.element is read once here, so later changes to the ref do not affect this
        // request.
        super(0, (String) urlRef.element, emailResponseListener, fragmentCallbackAdapter);
        this.owner = fragment;
    }

    @Override
    public final Map getHeaders() {
        CapitalGainReportFragment fragment = this.owner;
        UserSession session = fragment.getSession();
        // Throws if host is unset, even though the headers come from the session alone.
        Intrinsics.checkNotNull(fragment.host);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        CapitalGainReportFragment fragment = this.owner;
        UserSession session = fragment.getSession();
        // host must still be set when the response is parsed, which Volley does on a worker thread
        // rather than the main thread.
        FragmentActivity hostActivity = fragment.host;
        Intrinsics.checkNotNull(hostActivity);
        AppUtils.handleResponseCookies(session, networkResponse, hostActivity);
        // Cookie handling runs first, so the session is updated before the body reaches
        // EmailResponseListener.
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}

/*
 * Volley string request whose constructor overload fixes a mode and an owner fragment: the
 * DashboardFragment overload sets mode 0 and the BrokerAccountDetailsFragment overload sets mode
 * 1. For each request, getHeaders builds headers from the owner's session. parseNetworkResponse
 * passes the response cookies to the shared cookie handler before the standard string parse. Both
 * methods branch on mode and cast the owner to match, so the pairing set by the constructor must
 * hold.
 */
package app.callbacks;

import android.content.Context;

import app.listeners.ApiResponseHandler;
import app.listeners.BrokerAccountDetailsFragment;
import app.listeners.ResponseErrorListener;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.utils.BaseFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ModeRequest extends StringRequest {
    public final int mode;
    public final BaseFragment owner;

    public ModeRequest(final Ref.ObjectRef url, final BrokerAccountDetailsFragment fragment, final ApiResponseHandler listener, final ResponseErrorListener errorListener) {
        // The URL is read from the ref once here, so later changes to url.element do not alter
        // this request.
        super(0, (String) url.element, (Response.Listener) listener, errorListener);
        mode = 1;
        this.owner = fragment;
    }

    public ModeRequest(final String url, final DashboardFragment fragment, final PopularFundsResponseHandler listener, final BrokerErrorHandler errorListener) {
        super(0, url, listener, errorListener);
        mode = 0;
        this.owner = fragment;
    }

    @Override
    public final Map getHeaders() {
        if (mode != 1) {
            DashboardFragment dw = (DashboardFragment) owner;
            UserSession userSession = dw.userSession;
            Intrinsics.checkNotNull(userSession);
            // The result is unused, but requireContext() throws IllegalStateException when the
            // fragment is detached, so no headers are built for a detached owner.
            dw.requireContext();
            return AppUtils.getHeaders(userSession);
        }
        BrokerAccountDetailsFragment fragment = (BrokerAccountDetailsFragment) owner;
        UserSession userSession2 = fragment.sessionManager;
        Intrinsics.checkNotNull(userSession2);
        // Same attachment check for mode 1, made through requireActivity().
        fragment.requireActivity();
        return AppUtils.getHeaders(userSession2);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        if (mode != 1) {
            Intrinsics.checkNotNullParameter(response, "response");
            DashboardFragment dw = (DashboardFragment) owner;
            UserSession userSession = dw.userSession;
            Intrinsics.checkNotNull(userSession);
            Context hostContext = dw.requireActivity();
            // Cookies are passed on before the body is decoded, so the session already holds them
            // when the listener later receives the string.
            AppUtils.handleResponseCookies(userSession, response, hostContext);
            Response parseNetworkResponse = super.parseNetworkResponse(response);
            Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
            return parseNetworkResponse;
        }
        BrokerAccountDetailsFragment fragment = (BrokerAccountDetailsFragment) owner;
        UserSession userSession2 = fragment.sessionManager;
        Intrinsics.checkNotNull(userSession2);
        Intrinsics.checkNotNull(response);
        AppUtils.handleResponseCookies(userSession2, response, fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}

/*
 * A Volley GET string request for BankDetailsFragment. Headers come from the fragment's user
 * session. Each raw response is passed, with that session and the fragment's activity, to
 * AppUtils.handleResponseCookies before standard string parsing. Results go to ResponseDispatcher
 * and errors go to DispatchListener.
 */
package app.onboarding4;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionHeaderRequest extends StringRequest {

    public final BankDetailsFragment fragment;

    /**
     * The URL is read from the ObjectRef element when the request is built. The element must hold
     * a String, and changing the ref later does not change the URL.
     */
    public SessionHeaderRequest(Ref.ObjectRef requestParams, BankDetailsFragment bankDetailsFragment, ResponseDispatcher responseDispatcher, DispatchListener dispatchListener) {
        super(0, (String) requestParams.element, responseDispatcher, dispatchListener);
        this.fragment = bankDetailsFragment;
    }

    public SessionHeaderRequest(String url, BankDetailsFragment bankDetailsFragment, ResponseDispatcher responseDispatcher, DispatchListener dispatchListener) {
        super(0, url, responseDispatcher, dispatchListener);
        this.fragment = bankDetailsFragment;
    }

    @Override
    public Map getHeaders() {
        BankDetailsFragment bankDetailsFragment = this.fragment;
        UserSession userSession = bankDetailsFragment.user;
        Intrinsics.checkNotNull(userSession);
        // The result is unused, but requireActivity throws IllegalStateException for a detached
        // fragment, so headers are built only while the fragment is attached.
        bankDetailsFragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        BankDetailsFragment bankDetailsFragment = this.fragment;
        UserSession userSession = bankDetailsFragment.user;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        // The response is handled before parsing, and requireActivity makes this throw if the
        // fragment has been detached by the time the response arrives.
        AppUtils.handleResponseCookies(userSession, networkResponse, bankDetailsFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}

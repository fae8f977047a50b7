/*
 * Sends a Volley GET string request that adds session headers and stores response cookies, for one
 * of two callers chosen by the constructor. The constructor records the caller in kind and keeps
 * it in target. Before sending, getHeaders builds the headers with AppUtils.getHeaders from the
 * caller's session. parseNetworkResponse passes the response to AppUtils.handleResponseCookies
 * before the plain string parse, so cookies are handled before the listener gets the body. Kind 0
 * reads session and context from a BrokerContext; kind 1 reads the session from the fragment's
 * user field and the context from requireContext.
 */
package app.broker.client;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.broker.form.ClientFragmentCallbacks;
import app.broker.form.PanDetailsHandler;
import app.onboarding5.FatcaDetailsFragment;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;

public final class AuthorizedJsonRequest extends StringRequest {
    /**
     * 0 means target is a BrokerContext and 1 means a FatcaDetailsFragment; both switches cast
     * target by this value, so kind and target must always be set together.
     */
    public final int kind;
    public final Object target;

    public AuthorizedJsonRequest(BrokerContext brokerContext, String str, ShareTextListener shareTextListener, ErrorDismissListenerAlt errorDismissListenerAlt) {
        // Method 0 is Volley's GET.
        super(0, str, shareTextListener, errorDismissListenerAlt);
        this.kind = 0;
        this.target = brokerContext;
    }

    public AuthorizedJsonRequest(Ref.ObjectRef requestUrl, FatcaDetailsFragment fatcaDetailsFragment, PanDetailsHandler panDetailsHandler, ClientFragmentCallbacks clientFragmentCallbacks) {
        // The URL is read from the ref once, here, so later changes to requestUrl.element do not
        // reach this request.
        super(0, (String) requestUrl.element, panDetailsHandler, clientFragmentCallbacks);
        this.kind = 1;
        this.target = fatcaDetailsFragment;
    }

    @Override
    public final Map getHeaders() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return AppUtils.getHeaders(((BrokerContext) obj).session);
            default:
                FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) obj;
                UserSession userSession = fatcaDetailsFragment.user;
                // Fails with a NullPointerException when the fragment has no user, before any
                // header is built.
                Intrinsics.checkNotNull(userSession);
                // The context is discarded; the call only makes header building throw
                // IllegalStateException while the fragment is not attached.
                fatcaDetailsFragment.requireContext();
                return AppUtils.getHeaders(userSession);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BrokerContext brokerContext = (BrokerContext) obj;
                // Cookies are handled on the response before the string body is parsed and
                // delivered.
                AppUtils.handleResponseCookies(brokerContext.session, networkResponse, brokerContext.context);
                return super.parseNetworkResponse(networkResponse);
            default:
                FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) obj;
                UserSession userSession = fatcaDetailsFragment.user;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(networkResponse);
                Context hostContext = fatcaDetailsFragment.requireContext();
                AppUtils.handleResponseCookies(userSession, networkResponse, hostContext);
                return super.parseNetworkResponse(networkResponse);
        }
    }
}

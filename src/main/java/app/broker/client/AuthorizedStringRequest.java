/*
 * Sends a Volley GET string request that adds session headers and stores response cookies, for one
 * of two callers selected by the constructor and recorded in kind. Kind 0 serves a BrokerContext
 * and reads its session and context. Kind 1 serves a SipPurchaseFragment: it reads the investor
 * session and, for cookie handling, the fragment's host activity, and checks each of them for
 * null. In both kinds, getHeaders passes the session to AppUtils.getHeaders. parseNetworkResponse
 * calls AppUtils.handleResponseCookies before the string parse, so the listener only gets the body
 * once cookies are handled.
 */
package app.broker.client;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.forms2.ArnListErrorListener;
import app.forms2.ArnListResponseListener;
import app.forms2.SipPurchaseFragment;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;

public final class AuthorizedStringRequest extends StringRequest {
    /**
     * 0 pairs with a BrokerContext target and 1 with a SipPurchaseFragment; the casts in both
     * switches depend on this pairing.
     */
    public final int kind;
    public final Object target;

    public AuthorizedStringRequest(BrokerContext brokerContext, String str, InviteListener inviteListener, ErrorDismissListener errorDismissListener) {
        super(0, str, inviteListener, errorDismissListener);
        this.kind = 0;
        this.target = brokerContext;
    }

    public AuthorizedStringRequest(Ref.ObjectRef requestUrl, SipPurchaseFragment sipPurchaseFragment, ArnListResponseListener arnListResponseListener, ArnListErrorListener arnListErrorListener) {
        // The URL is copied from the ref at construction, so later changes to the ref have no
        // effect on this request.
        super(0, (String) requestUrl.element, arnListResponseListener, arnListErrorListener);
         this.kind = 1;
        this.target = sipPurchaseFragment;
    }

    @Override
    public final Map getHeaders() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return AppUtils.getHeaders(((BrokerContext) obj).session);
            default:
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) obj;
                UserSession userSession = sipPurchaseFragment.investor;
                // A fragment without an investor session makes header building throw a
                // NullPointerException.
                Intrinsics.checkNotNull(userSession);
                return AppUtils.getHeaders(userSession);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BrokerContext brokerContext = (BrokerContext) obj;
                AppUtils.handleResponseCookies(brokerContext.session, networkResponse, brokerContext.context);
                return super.parseNetworkResponse(networkResponse);
            default:
                // A null response fails here, with "response" as the parameter name in the
                // message.
                Intrinsics.checkNotNullParameter(networkResponse, "response");
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) obj;
                UserSession userSession = sipPurchaseFragment.investor;
                Intrinsics.checkNotNull(userSession);
                FragmentActivity host = sipPurchaseFragment.host;
                // The fragment must still have its host activity when the response arrives, or
                // this throws.
                Intrinsics.checkNotNull(host);
                AppUtils.handleResponseCookies(userSession, networkResponse, host);
                Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
                // Guards the parsed result against null before it goes back to Volley.
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
        }
    }
}

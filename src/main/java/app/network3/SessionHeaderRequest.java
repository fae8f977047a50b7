/*
 * Sends a Volley GET string request for one of two owners, SwitchFundFragment or PurchaseFragment.
 * The constructor used fixes mode, which decides whose session supplies the headers and receives
 * the response cookies. The switch constructor takes the URL directly, while the purchase
 * constructor reads it once from an ObjectRef holder. Every response has its cookies handled
 * before Volley parses the string.
 */
package app.network3;

import app.broker.form.ResultCallbacks;
import app.broker.form.VerifyCallback;
import app.forms2.PurchaseFragment;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.utils.BaseFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SessionHeaderRequest extends StringRequest {

    // 0: owner is a SwitchFundFragment, 1: owner is a PurchaseFragment
    public final int mode;
    /**
     * The owner is stored as the common BaseFragment and cast back according to mode, so mode and
     * owner type must stay paired.
     */
    public final BaseFragment owner;

    public SessionHeaderRequest(SwitchFundFragment fragment, String url, FundListResponseListener listener, ProgressErrorHandler errorHandler) {
        super(0, url, listener, errorHandler);
        this.mode = 0;
        this.owner = fragment;
    }

    public SessionHeaderRequest(ObjectRef params, PurchaseFragment fragment, ResultCallbacks callback, VerifyCallback verifyCallback) {
        super(0, (String) params.element, callback, verifyCallback);
        this.mode = 1;
        this.owner = fragment;
    }

    @Override
    public final Map getHeaders() {
        if (mode == 0) {
            // Mode 0 passes investorProfile straight to getHeaders. Mode 1 below first requires a
            // session and a host.
            return AppUtils.getHeaders(((SwitchFundFragment) owner).investorProfile);
        }
        PurchaseFragment pf = (PurchaseFragment) owner;
        UserSession session = pf.investor;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(pf.host);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        if (mode == 0) {
            SwitchFundFragment sf = (SwitchFundFragment) owner;
            // In both modes, cookies are recorded against the owner's session before the body is
            // parsed.
            AppUtils.handleResponseCookies(sf.investorProfile, response, sf.host);
            return super.parseNetworkResponse(response);
        }
        Intrinsics.checkNotNullParameter(response, "response");
        PurchaseFragment pf = (PurchaseFragment) owner;
        UserSession session = pf.investor;
        Intrinsics.checkNotNull(session);
        androidx.fragment.app.FragmentActivity activity = pf.host;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleResponseCookies(session, response, activity);
        Response result = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(result, "parseNetworkResponse(...)");
        return result;
    }
}

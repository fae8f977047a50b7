/*
 * A Volley GET string request shared by two callers; kind, set by whichever constructor is used,
 * tells getHeaders and parseNetworkResponse which type owner has. Both kinds build headers from
 * the owner's user session through AppUtils. Only kind 0, the account-opening fragment, passes
 * responses to AppUtils for cookie handling before the standard string parse; kind 1 parses
 * without it. The URL is read from params.element when the request is built.
 */
package app.onboarding;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.transaction.callbacks.EmailVerifyResponseHandler;
import app.transaction.callbacks.FolioListResponseHandler2;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

public final class TransactionRequest extends StringRequest {
    /**
     * 0 means the owner is a AccountOpeningFragment. 1 means the owner is an
     * MfuTransactionActivity.
     */
    public final int kind;
    /**
     * Cast according to kind in both overrides; each constructor sets owner and kind together, so
     * they always match.
     */
    public final Object owner;

    public TransactionRequest(Ref.ObjectRef params, MfuTransactionActivity activity,
                       FolioListResponseHandler2 responseListener, EmailVerifyResponseHandler errorListener) {
        // The folio-list handler is passed to the superclass through a cast to Response.Listener.
        super(Request.Method.GET, (String) params.element, (Response.Listener) responseListener, errorListener);
        this.kind = 1;
        this.owner = activity;
    }

    public TransactionRequest(Ref.ObjectRef params, AccountOpeningFragment fragment,
                       StateListResponseHandler responseListener, EmailVerificationResultHandler errorListener) {
        super(Request.Method.GET, (String) params.element, responseListener, errorListener);
        this.kind = 0;
        this.owner = fragment;
    }

    @Override
    public final Map getHeaders() {
        // Any kind other than 0 takes the default branch and treats owner as an
        // MfuTransactionActivity.
        switch (kind) {
            case 0:
                AccountOpeningFragment fragment = (AccountOpeningFragment) owner;
                UserSession userSession = fragment.userSession;
                Intrinsics.checkNotNull(userSession);
                // The result is not kept; the call throws IllegalStateException while the fragment
                // is detached, so headers are built only for an attached fragment.
                fragment.requireContext();
                return AppUtils.getHeaders(userSession);
            default:
                MfuTransactionActivity activity = (MfuTransactionActivity) owner;
                UserSession userSession2 = activity.session;
                Intrinsics.checkNotNull(userSession2);
                activity.getApplicationContext();
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (kind) {
            case 0:
                AccountOpeningFragment fragment = (AccountOpeningFragment) owner;
                UserSession userSession = fragment.userSession;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(response);
                // The fragment must still be attached when the response is parsed, or
                // requireContext throws before cookies are handled.
                Context requireContext = fragment.requireContext();
                AppUtils.handleResponseCookies(userSession, response, requireContext);
                return super.parseNetworkResponse(response);
            default:
                // Kind 1 skips cookie handling; the check throws if the superclass parse returns
                // null.
                Response parsedResponse = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
                return parsedResponse;
        }
    }
}

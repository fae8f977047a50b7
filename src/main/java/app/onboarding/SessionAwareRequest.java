/*
 * Volley string GET that serves two owners, chosen by the constructor used and recorded in kind:
 * AccountOpeningFragment (0) or MfuTransactionActivity (1). getHeaders and parseNetworkResponse
 * switch on kind, cast owner back and delegate to that owner's helper pair. Both owners get
 * headers from AppUtils.getHeaders with their session. Only the fragment path updates cookies from
 * the response.
 */
package app.onboarding;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import app.transaction.callbacks.MfuTransactionResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// ─── Session-aware StringRequest ─────────────────────────────────────────────

/**
 * StringRequest that adds the session headers from AppUtils. For
 * AccountOpeningFragment it also passes every response to
 * AppUtils.handleResponseCookies before parsing it.
 */
public final class SessionAwareRequest extends StringRequest {

    // 0 = AccountOpeningFragment, 1 = MfuTransactionActivity
    public final int kind;
    /**
     * Typed as Object; each override casts it according to kind, so kind and owner must always be
     * set together.
     */
    public final Object owner;

    // Constructor for AccountOpeningFragment
    public SessionAwareRequest(
            Ref.ObjectRef params,
            AccountOpeningFragment fragment,
            BseLoginResponseListener loginListener,
            BseErrorResponseListener errorListener) {
        // The URL is read from params.element only once, here. Changing the Ref afterwards does
        // not change this request's URL.
        super(Method.GET, (String) params.element, loginListener, errorListener);
        this.kind = 0;
        this.owner = fragment;
    }

    // Constructor for MfuTransactionActivity
    public SessionAwareRequest(
            Ref.ObjectRef params,
            MfuTransactionActivity activity,
            MfuTransactionResponseHandler listener,
            Response.ErrorListener errorListener) {
        super(Method.GET, (String) params.element, (Response.Listener) listener, errorListener);
        this.kind = 1;
        this.owner = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        if (kind == 0) {
            return fragmentHeaders((AccountOpeningFragment) this.owner);
        } else {
            return activityHeaders((MfuTransactionActivity) this.owner);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        if (kind == 0) {
            return parseForFragment((AccountOpeningFragment) this.owner, response);
        } else {
            return parseForActivity((MfuTransactionActivity) this.owner, response);
        }
    }

    // ─── Helpers for AccountOpeningFragment ────────────────────────

    private Map<String, String> fragmentHeaders(AccountOpeningFragment fragment) {
        UserSession sess = fragment.userSession;
        Intrinsics.checkNotNull(sess);
        // requireContext throws IllegalStateException if the fragment is detached, so headers
        // cannot be built for a request sent after that.
        fragment.requireContext();
        return AppUtils.getHeaders(sess);
    }

    private Response<String> parseForFragment(
            AccountOpeningFragment fragment,
            NetworkResponse response) {
        UserSession sess = fragment.userSession;
        Intrinsics.checkNotNull(sess);
        Intrinsics.checkNotNull(response);
        // The session takes the response's cookies before StringRequest decodes the body into a
        // string.
        AppUtils.handleResponseCookies(sess, response, fragment.requireContext());
        return super.parseNetworkResponse(response);
    }

    // ─── Helpers for MfuTransactionActivity ────────────────────────────

    private Map<String, String> activityHeaders(MfuTransactionActivity activity) {
        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return AppUtils.getHeaders(session);
    }

    private Response<String> parseForActivity(
            MfuTransactionActivity activity,
            NetworkResponse response) {
        // No cookie handling on this path; the response goes straight to StringRequest's decoding.
        Response<String> parsedResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}

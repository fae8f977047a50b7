/*
 * Builds a GET request for one of three owners. The constructor records the owner and a type code
 * that later picks how headers and responses are handled. Type 0 (order-status activity) takes
 * headers from the activity's session and parses the body plainly. Type 1 (pending onboarding
 * fragment) and type 2 (API client) also pass the raw response to handleResponseCookies before
 * parsing. The URL comes from an ObjectRef element in the first two constructors and from a plain
 * string in the third.
 */
package app.order;

import app.callbacks.ModeCallback;
import app.listeners.BrokerPendingOnboardFragment;
import app.listeners.PendingOnboardListCallback;
import app.network2.ApiClient;
import app.network2.StringErrorListener;
import app.network2.StringResponseListener;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionRequest extends StringRequest {
    /**
     * Holds the activity, fragment or API client, cast back according to type.
     */
    public final   Object owner;
    /**
     * Set to 0, 1 or 2 by the matching constructor; it selects the branch in both overrides.
     */
    public  final  int type;
    // BSE order request
    public SessionRequest(Ref.ObjectRef params, BseOrderStatusActivity activity,
                          ModeCallback listener, SchemeSearchCallback errorListener) {
        // The URL is read from params.element once, at construction.
        super(Method.GET, (String) params.element, listener, errorListener);
        type =0;
        owner = activity;
    }
    // Broker onboarding request
    public SessionRequest(Ref.ObjectRef params, BrokerPendingOnboardFragment fragment,
                          PendingOnboardListCallback listener, ResultCallback errorListener) {
        super(Method.GET, (String) params.element, listener, errorListener);
        type=1;
        owner = fragment;
    }
    // Request sent through the API client
    public SessionRequest(String url, ApiClient apiClient,
                          StringResponseListener listener, StringErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        type=2;
        owner = apiClient;
    }
    @Override
    public Map<String, String> getHeaders() {
        switch (type) {
            case 1:
                // Fragment branch: throws if the fragment's sessionManager is null.
                UserSession sessionManager =  ((BrokerPendingOnboardFragment) owner).sessionManager;
                Intrinsics.checkNotNull(sessionManager);
                ((BrokerPendingOnboardFragment) owner).getContext();
                return AppUtils.getHeaders(sessionManager);
            case 0:
                UserSession mSession =((BseOrderStatusActivity) owner).mSession;
                // Throws if the activity never set mSession.
                if (mSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                ((BseOrderStatusActivity) owner).getApplicationContext();
                return AppUtils.getHeaders(mSession);
            case 2:
                // The API client's session is passed without a null check.
                return AppUtils.getHeaders(((ApiClient)owner).session);

        }
        // Fallback matches type 2; the constructors set no other type.
        return AppUtils.getHeaders(((ApiClient)owner).session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        switch (type) {
            case 1:
                UserSession sessionManager = ((BrokerPendingOnboardFragment) owner).sessionManager;
                Intrinsics.checkNotNull(sessionManager);
                Intrinsics.checkNotNull(response);
                // Cookies are taken from the raw response before the body is parsed, using the
                // fragment's context.
                AppUtils.handleResponseCookies(sessionManager, response,
                        ((BrokerPendingOnboardFragment) owner).getContext());
                return super.parseNetworkResponse(response);
            case 0:
                // Type 0 does no cookie handling.
                Response<String> parseNetworkResponse2 = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse2, "parseNetworkResponse(...)");
                return parseNetworkResponse2;
            case 2:
                // Throws if the response is null, before any cookie work.
                Intrinsics.checkNotNullParameter(response, "response");
                ApiClient client = (ApiClient)owner;
                AppUtils.handleResponseCookies(client.session, response, client.context);
                Response<String> parseNetworkResponse3 = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse3, "parseNetworkResponse(...)");
                return parseNetworkResponse3;

        }
        // Fallback does the same plain parse as type 0.
        Response<String> parseNetworkResponse3 = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse3, "parseNetworkResponse(...)");
        return parseNetworkResponse3;
    }



}

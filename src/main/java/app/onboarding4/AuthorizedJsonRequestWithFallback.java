/*
 * A Volley GET string request shared by two screens. The constructor fixes mode to 0 for a
 * KraDetailsFragment and to 1 for an SwpFragment2. The header and parsing overrides switch on
 * mode, cast the stored fragment back and read its session. In both modes the headers come from
 * AppUtils.getHeaders with that session. The reply is passed to AppUtils.handleResponseCookies
 * before StringRequest parses the body.
 */
package app.onboarding4;

import android.content.Context;

import app.callbacks2.CountriesCallback;
import app.network3.ScheduleResponseListener;
import app.network3.SwpFragment2;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AuthorizedJsonRequestWithFallback extends StringRequest {
    /**
     * 0 means fragment is a KraDetailsFragment and 1 means an SwpFragment2; every other value also
     * takes the default branches, which cast to SwpFragment2.
     */
    public final int mode;
    /**
     * Held as the common base type; each override casts it according to mode.
     */
    public final BaseFragment fragment;

    public AuthorizedJsonRequestWithFallback(final Ref.ObjectRef requestParams, final KraDetailsFragment fragment, final CountriesCallback listener, final ErrorHandler errorListener) {
        // The URL is read from the ObjectRef once, here, so later writes to requestParams.element
        // are not seen by this request.
        super(0, (String) requestParams.element, listener, errorListener);
        mode = 0;
        this.fragment = fragment;
    }

    public AuthorizedJsonRequestWithFallback(final Ref.ObjectRef requestParams, final SwpFragment2 fragment, final ScheduleResponseListener listener, final ErrorHandler errorListener) {
        super(0, (String) requestParams.element, listener, errorListener);
        mode = 1;
        this.fragment = fragment;
    }

    /** Mode 1 from the URL itself. */
    public AuthorizedJsonRequestWithFallback(final String url, final SwpFragment2 fragment, final ScheduleResponseListener listener, final ErrorHandler errorListener) {
        super(0, url, listener, errorListener);
        mode = 1;
        this.fragment = fragment;
    }

    @Override
    public Map getHeaders() {
        switch (mode) {
            case 0:
                final KraDetailsFragment fragment = (KraDetailsFragment)this.fragment;
                final UserSession clientSession = fragment.clientSession;
                Intrinsics.checkNotNull((Object)clientSession);
                fragment.getAppContext();
                return AppUtils.getHeaders(clientSession);

            default:
                final SwpFragment2 fragment2 = (SwpFragment2)this.fragment;
                final UserSession userSession = fragment2.userSession;
                Intrinsics.checkNotNull((Object)userSession);
                // Mode 1 also requires the fragment's clientCode to be non-null, though clientCode
                // is not added to the headers; a null session or code fails with
                // NullPointerException.
                Intrinsics.checkNotNull((Object)fragment2.clientCode);
                return AppUtils.getHeaders(userSession);
        }
    }

    @Override
    public Response parseNetworkResponse(final NetworkResponse networkResponse) {
        switch (mode) {
            case 0: {
                final KraDetailsFragment fragment = (KraDetailsFragment)this.fragment;
                final UserSession clientSession = fragment.clientSession;
                Intrinsics.checkNotNull((Object)clientSession);
                Intrinsics.checkNotNull((Object)networkResponse);
                // Mode 0 takes its context from getAppContext. Mode 1 below uses requireContext,
                // which throws IllegalStateException if the fragment is no longer attached when
                // the reply arrives.
                final Context hostContext = fragment.getAppContext();
                AppUtils.handleResponseCookies(clientSession, networkResponse, hostContext);
                return super.parseNetworkResponse(networkResponse);
            }
            default: {
                Intrinsics.checkNotNullParameter((Object)networkResponse, "response");
                final SwpFragment2 fragment2 = (SwpFragment2)this.fragment;
                final UserSession userSession = fragment2.userSession;
                Intrinsics.checkNotNull((Object)userSession);
                final Context hostContext2 = fragment2.requireContext();
                AppUtils.handleResponseCookies(userSession, networkResponse, hostContext2);
                final Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
                // The parsed Response must be non-null; a null from super would throw
                // NullPointerException here.
                Intrinsics.checkNotNullExpressionValue((Object)parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
            }
        }
    }
}

/*
 * GET string request for the host fragment, taking its URL from a Ref.ObjectRef and its headers
 * from the fragment's user session. Cookie handling is applied to each response before the
 * standard string parsing. Successful bodies go to the date-stamp handler and errors go to the
 * reflective-creator callback.
 */
package app.callbacks;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProfileRequest2 extends StringRequest {
    public final HostFragment fragment;

    public ProfileRequest2(Ref.ObjectRef ref, HostFragment hostFragment, DateStampResponseHandler dateStampResponseHandler, ReflectiveCreatorCallback reflectiveCreatorCallback) {
        super(0, (String) ref.element, dateStampResponseHandler, reflectiveCreatorCallback);
        this.fragment = hostFragment;
    }

    @Override
    public final Map getHeaders() {
        HostFragment hostFragment = this.fragment;
        UserSession userSession = hostFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // Only checked, not passed on: a missing context makes header building fail with
        // NullPointerException.
        Intrinsics.checkNotNull(hostFragment.context);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        HostFragment hostFragment = this.fragment;
        UserSession userSession = hostFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        androidx.fragment.app.FragmentActivity q = hostFragment.context;
        Intrinsics.checkNotNull(q);
        // Cookie handling sees the raw NetworkResponse, headers included, before super decodes the
        // body into a String.
        AppUtils.handleResponseCookies(userSession, networkResponse, q);
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}

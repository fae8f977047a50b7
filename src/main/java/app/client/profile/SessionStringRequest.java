/*
 * Volley GET request built from the URL in a shared ObjectRef and bound to a HomeFragment,
 * delivering results to a callbacks3 ResponseListener and ErrorListener. Headers are taken from
 * the fragment's user session, and every network response passes through
 * AppUtils.handleResponseCookies with the fragment's activity before StringRequest turns it into
 * text.
 */
package app.client.profile;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import app.callbacks3.ErrorListener;
import app.callbacks3.ResponseListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionStringRequest extends StringRequest {
    public final HomeFragment host;

    public SessionStringRequest(Ref.ObjectRef requestParams, HomeFragment homeFragment, ResponseListener responseListener, ErrorListener errorListener) {
        // Reads the ref's element once; a non-String element fails the cast with
        // ClassCastException.
        super(0, (String) requestParams.element, responseListener, errorListener);
        this.host = homeFragment;
    }

    @Override
    public final Map getHeaders() {
        HomeFragment homeFragment = this.host;
        UserSession session = homeFragment.session;
        Intrinsics.checkNotNull(session);
        // Checked only as a precondition, since the activity is needed later in
        // parseNetworkResponse; a fragment without one fails here.
        Intrinsics.checkNotNull(homeFragment.hostActivity);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        HomeFragment homeFragment = this.host;
        UserSession session = homeFragment.session;
        Intrinsics.checkNotNull(session);
        FragmentActivity q = homeFragment.hostActivity;
        Intrinsics.checkNotNull(q);
        // Runs before the body is decoded, so cookie handling is finished before the
        // ResponseListener is called.
        AppUtils.handleResponseCookies(session, response, q);
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}

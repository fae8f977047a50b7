/*
 * A GET request for the nominee form that reads its URL once from a Kotlin ObjectRef and attaches
 * the fragment's session headers when sent. Before StringRequest turns the body into a string, it
 * hands the response cookies to the session. The third constructor argument receives that string
 * and the fourth receives failures, as with Volley's StringRequest.
 */
package app.onboarding;

import android.content.Context;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BrokerRequest extends StringRequest {
    public final NomineeFragment fragment;

    public BrokerRequest(Ref.ObjectRef urlRef, NomineeFragment nomineeFormFragment, CountryListHandler countryListHandler, ResultCallback resultCallback) {
        // Method 0 is Volley's GET. The ref's element is read only here, so later changes to the
        // ref never reach this request.
        super(0, (String) urlRef.element, countryListHandler, resultCallback);
        this.fragment = nomineeFormFragment;
    }


    @Override
    public final Map getHeaders() {
        NomineeFragment nomineeFormFragment = this.fragment;
        UserSession userSession = nomineeFormFragment.session;
        Intrinsics.checkNotNull(userSession);
        // The result of requireActivity is discarded, but the call still throws when the fragment
        // is detached, so headers are built only for an attached fragment.
        nomineeFormFragment.requireActivity();
        return AppUtils.getHeaders(userSession) ;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        NomineeFragment nomineeFormFragment = this.fragment;
        UserSession userSession = nomineeFormFragment.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context context = nomineeFormFragment.requireActivity();
        AppUtils.handleResponseCookies(userSession, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}

/*
 * Volley string request shared by three screens, with the constructor overload fixing the mode:
 * DashboardFragment is mode 0, BrokerAccountDetailsFragment is mode 1 and Dialog2 is mode 2.
 * getHeaders and parseNetworkResponse branch the same way. Each takes the session from the owner,
 * builds headers from it or hands response cookies to the shared cookie handler, then runs the
 * standard string parse. Because the owner is cast by mode, each mode works only with the owner
 * type its constructor takes.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.client.profile.Dialog2;

import app.listeners.BrokerAccountDetailsFragment;

import app.profile.BseProfileCallback;
import app.profile.BseProfileCallback2;
import app.profile.BseProfileResultCallback;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.utils.BaseFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ModeRequestWithHeaders extends StringRequest {
    public final int mode;
    public final BaseFragment owner;

    public ModeRequestWithHeaders(final String url, final DashboardFragment frag, final ShareUrlResponseCallback listener, final PermissionOrRequestCallback errorListener) {
        super(0, url, listener, errorListener);
        this.mode = 0;
        this.owner = frag;
    }

    public ModeRequestWithHeaders(final Ref.ObjectRef url, final BrokerAccountDetailsFragment fragment, final BseProfileCallback2 listener, final BseProfileResultCallback errorListener) {
        // url.element is read once at construction; later writes to the ref leave this request's
        // URL unchanged.
        super(0, (String) url.element, listener, errorListener);
        this.mode = 1;
        this.owner = fragment;
    }

    public ModeRequestWithHeaders(final Dialog2 fragment, final String url, final BseProfileCallback statusCallback, final PermissionOrRequestCallback errorListener) {
        super(0, url, statusCallback, errorListener);
        this.mode = 2;
        this.owner = fragment;
    }

    @Override
    public final Map getHeaders() {
        // Branch order: 0 is tested first, then any value other than 1 falls to the Dialog2 path,
        // so only 1 reaches the BrokerAccountDetailsFragment path.
        if (mode == 0) {
            DashboardFragment dw = (DashboardFragment) owner;
            UserSession userSession = dw.userSession;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity hostActivity = dw.hostActivity;
            // A null host activity throws NullPointerException here, so no headers are returned
            // while the dashboard has no activity.
            Intrinsics.checkNotNull(hostActivity);
            return AppUtils.getHeaders(userSession);
        }
        if (mode != 1) {
            Dialog2 dw2 = (Dialog2) owner;
            // requireContext() is called only for its check: it throws IllegalStateException when
            // the dialog fragment is detached.
            dw2.requireContext();
            return AppUtils.getHeaders(dw2.userSession);
        }
        BrokerAccountDetailsFragment fragment = (BrokerAccountDetailsFragment) owner;
        UserSession userSession2 = fragment.sessionManager;
        Intrinsics.checkNotNull(userSession2);
        // Same attachment check for mode 1; the activity itself is not used.
        fragment.requireActivity();
        return AppUtils.getHeaders(userSession2);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        if (mode == 0) {
            Intrinsics.checkNotNullParameter(response, "response");
            DashboardFragment dw = (DashboardFragment) owner;
            UserSession userSession = dw.userSession;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity hostActivity = dw.hostActivity;
            Intrinsics.checkNotNull(hostActivity);
            // For the dashboard, cookies go through the stored hostActivity. Mode 2 uses
            // requireContext() and mode 1 uses requireActivity().
            AppUtils.handleResponseCookies(userSession, response, hostActivity);
            Response parseNetworkResponse = super.parseNetworkResponse(response);
            Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
            return parseNetworkResponse;
        }
        if (mode != 1) {
            Dialog2 dw2 = (Dialog2) owner;
            AppUtils.handleResponseCookies(dw2.userSession, response, dw2.requireContext());
            return super.parseNetworkResponse(response);
        }
        BrokerAccountDetailsFragment fragment = (BrokerAccountDetailsFragment) owner;
        UserSession userSession2 = fragment.sessionManager;
        Intrinsics.checkNotNull(userSession2);
        Intrinsics.checkNotNull(response);
        AppUtils.handleResponseCookies(userSession2, response, fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}

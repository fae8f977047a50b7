/*
 * Volley error listener for a BaseOwnerFragment that passes the error, the fragment's session and
 * its host activity to the shared handler, and drops errors once the fragment is no longer added.
 */
package app.callbacks;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerOfOwner implements Response.ErrorListener {
    public final BaseOwnerFragment fragment;

    public ErrorHandlerOfOwner(BaseOwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
        BaseOwnerFragment fragment = this.fragment;
        // Checked first because requireActivity() throws IllegalStateException when the fragment
        // is detached.
        if (fragment.isAdded()) {
            Intrinsics.checkNotNull(it);
            UserSession userSession = fragment.userSession;
            Intrinsics.checkNotNull(userSession);
            Context hostContext = fragment.requireActivity();
            AppUtils.handleVolleyError(it, userSession, hostContext, "");
        }
    }
}

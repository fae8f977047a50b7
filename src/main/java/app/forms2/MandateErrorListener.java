/*
 * Passes mandate request failures to the shared Volley error handler, but only while the purchase
 * fragment is attached.
 */
package app.forms2;

import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class MandateErrorListener implements Response.ErrorListener {
    public final PurchaseFragment host;

    public MandateErrorListener(PurchaseFragment purchaseFragment) {
        this.host = purchaseFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        PurchaseFragment host = this.host;
        if (host.isAdded()) {
            // Each checkNotNull throws NullPointerException if the error, the fragment's investor
            // session or its stored activity is missing, so all three must be set before a request
            // can fail.
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = host.investor;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity activity = host.host;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }
}

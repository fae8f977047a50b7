/*
 * Passes a Volley failure for a KraDetailsFragment to the shared error handler, together with the
 * fragment's client session and app context.
 */
package app.onboarding4;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentErrorListener implements Response.ErrorListener {
    public final KraDetailsFragment fragment;

    public FragmentErrorListener(KraDetailsFragment kraDetailsFragment) {
        this.fragment = kraDetailsFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // checkNotNull throws a NullPointerException when the error or the fragment's
        // clientSession is null, and then nothing is reported.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = this.fragment.clientSession;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, this.fragment.getAppContext(), "");
    }
}

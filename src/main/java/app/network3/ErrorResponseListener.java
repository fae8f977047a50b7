/*
 * Handles a failed Volley request for StpFragment. If the fragment is still added, it closes the
 * progress indicator and passes the error, user session and host activity to
 * AppUtils.handleVolleyError, with an empty string as the last argument.
 */
package app.network3;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final StpFragment fragment;

    public ErrorResponseListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        StpFragment stpFragment = fragment;
        // A failure that arrives after the fragment is detached is dropped, and the progress
        // indicator is not dismissed here.
        if (stpFragment.isAdded()) {
            ProgressHelper.dismiss();
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = stpFragment.userSession;
            Intrinsics.checkNotNull(userSession);
            androidx.fragment.app.FragmentActivity host = stpFragment.host;
            Intrinsics.checkNotNull(host);
            AppUtils.handleVolleyError(volleyError, userSession, host, "");
        }
    }
}

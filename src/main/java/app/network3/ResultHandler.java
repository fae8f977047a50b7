package app.network3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

import app.progress.ProgressHelper;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Always hides the progress indicator. The error is only passed on when host.isAdded() returns true, and
 * then the session and FragmentActivity must both be non-null.
 */
public final class ResultHandler implements Response.ErrorListener {
    public final StpFragment host;

    public ResultHandler(StpFragment host) {
        this.host = host;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        ProgressHelper.hide();
        if (this.host.isAdded()) {
            Intrinsics.checkNotNull(error);
            UserSession userSession = host.userSession;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity q = host.host;
            Intrinsics.checkNotNull(q);
            AppUtils.handleVolleyError(error, userSession, q, "");
        }
    }
}

/*
 * Volley error listener for a BaseOwnerFragment that, while the fragment is added, hides the
 * progress indicator and passes the error, session and host activity to the shared handler.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileErrorHandler implements Response.ErrorListener {
    public final BaseOwnerFragment fragment;

    public ProfileErrorHandler(BaseOwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
        BaseOwnerFragment fragment = this.fragment;
        // When isAdded() fails, the error is dropped and the progress indicator is left as it is.
        if (fragment.isAdded()) {
            ProgressHelper.hide();
            Intrinsics.checkNotNull(it);
            UserSession userSession = fragment.userSession;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity hostActivity = fragment.hostActivity;
            // A null host activity throws NullPointerException after the indicator is already
            // hidden, so the error is then not reported.
            Intrinsics.checkNotNull(hostActivity);
            AppUtils.handleVolleyError(it, userSession, hostActivity, "");
        }
    }
}

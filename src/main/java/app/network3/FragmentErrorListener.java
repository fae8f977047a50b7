/*
 * Volley error callback for an StpFragment. While the fragment is added, it hides the shared
 * progress indicator and passes the error, the fragment's userSession, its activity and an empty
 * string to AppUtils.handleVolleyError.
 */
package app.network3;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FragmentErrorListener implements Response.ErrorListener {
    public final StpFragment fragment;

    public FragmentErrorListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        StpFragment fragment = this.fragment;
        // Nothing runs unless isAdded() is true, not even hiding the progress indicator.
        if (fragment.isAdded()) {
            ProgressHelper.hide();
            UserSession investorSession = fragment.userSession;
            FragmentActivity activity = fragment.fragmentActivity;
            AppUtils.handleVolleyError(error, investorSession, activity, "");
        }
    }
}

/*
 * Volley error callback for a SystematicPlanFragment. While the fragment is added, it hides the
 * shared progress indicator and hands the error, the fragment's investorSession, its activity and
 * an empty string to AppUtils.handleVolleyError.
 */
package app.network3;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListener implements Response.ErrorListener {
    public final SystematicPlanFragment fragment;

    public ErrorListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        SystematicPlanFragment fragment = this.fragment;
        // Hiding the progress and reporting the error both happen only when isAdded() is true.
        if (fragment.isAdded()) {
            ProgressHelper.hide();
            UserSession investorSession = fragment.investorSession;
            FragmentActivity activity = fragment.fragmentActivity;
            AppUtils.handleVolleyError(error, investorSession, activity, "");
        }
    }
}

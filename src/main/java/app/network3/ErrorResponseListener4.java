/*
 * Error callback for a systematic plan request. When the fragment is still attached, it hides the
 * shared progress indicator and hands the error, the investor session and the activity to
 * AppUtils.handleVolleyError.
 */
package app.network3;

import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.progress.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseListener4 implements Response.ErrorListener {
    public final SystematicPlanFragment host;

    public ErrorResponseListener4(SystematicPlanFragment systematicPlanFragment) {
        this.host = systematicPlanFragment;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        SystematicPlanFragment systematicPlanFragment = this.host;
        // A detached fragment skips everything, including hiding the progress indicator.
        if (systematicPlanFragment.isAdded()) {
            ProgressHelper.hide();
            // Each checkNotNull throws a NullPointerException on a null value before the handler
            // is reached.
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = systematicPlanFragment.investorSession;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity activity = systematicPlanFragment.activity;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }
}

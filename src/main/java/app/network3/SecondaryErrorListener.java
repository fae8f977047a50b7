package app.network3;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler for SystematicPlanFragment requests.
 */
public final class SecondaryErrorListener implements Response.ErrorListener {
    public final SystematicPlanFragment fragment;

    public SecondaryErrorListener(SystematicPlanFragment swp) {
        this.fragment = swp;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SystematicPlanFragment swp = this.fragment;
        // Both the progress dismissal and the error handling depend on isAdded(). When it is false,
        // the progress stays shown.
        if (swp.isAdded()) {
            ProgressHelper.dismiss();
            // A null error, investorSession or host throws. The casts assume UserSession and FragmentActivity.
            Intrinsics.checkNotNull(volleyError);
            Object obj = swp.investorSession;
            Intrinsics.checkNotNull(obj);
            Object obj2 = swp.host;
            Intrinsics.checkNotNull(obj2);
            AppUtils.handleVolleyError(volleyError, (UserSession) obj, (FragmentActivity) obj2, "");
        }
    }
}

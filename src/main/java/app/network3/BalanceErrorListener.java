package app.network3;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler for balance requests on SystematicPlanFragment.
 */
public final class BalanceErrorListener implements Response.ErrorListener {
    public final SystematicPlanFragment fragment;

    public BalanceErrorListener(SystematicPlanFragment swp) {
        this.fragment = swp;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SystematicPlanFragment swp = this.fragment;
        if (swp.isAdded()) {
            // The progress is dismissed only inside this guard, so it stays visible when isAdded()
            // is false.
            ProgressHelper.dismiss();
            // A null error, investorSession or host throws here. The casts assume investorSession
            // is a UserSession and host a FragmentActivity.
            Intrinsics.checkNotNull(volleyError);
            Object obj = swp.investorSession;
            Intrinsics.checkNotNull(obj);
            Object obj2 = swp.host;
            Intrinsics.checkNotNull(obj2);
            AppUtils.handleVolleyError(volleyError, (UserSession) obj, (FragmentActivity) obj2, "");
        }
    }
}

/*
 * Routes a failed network request to the screen that made it, chosen by the kind code given at
 * construction: 0 for the MFU profile activity, 1 for the investment profile list fragment, any
 * other value for the STP fragment. The target is cast to the type that matches the code, so a
 * mismatched pair throws ClassCastException when the error arrives. Each branch that reports
 * passes the error and that screen's session to AppUtils.handleVolleyError.
 */
package app.profile;

import android.content.Context;

import app.onboarding4.InvestProfileListFragment;

import app.progress.ProgressHelper;

import app.util2.AppUtils;
import app.util2.UserSession;

import app.network3.StpFragment;

import lorvabex.common.allprofiles.MfuProfileActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TaskResultHandler implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public TaskResultHandler(int tag, Object target) {
        this.kind = tag;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 0:
                MfuProfileActivity mfuProfileActivity = (MfuProfileActivity) this.target;
                // Matches the reset done on a successful reply, so the shimmer stops and the
                // content stays hidden whether the request fails or succeeds.
                mfuProfileActivity.isPendingLoad = false;
                mfuProfileActivity.binding.shimmer.stopShimmer();
                mfuProfileActivity.binding.shimmer.setVisibility(8);
                mfuProfileActivity.binding.body.content.setVisibility(8);
                mfuProfileActivity.binding.body.bodyShimmer.stopShimmer();
                UserSession userSession = mfuProfileActivity.session;
                Context applicationContext = mfuProfileActivity.getApplicationContext();
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            case 1:
                // Unlike the default branch, the progress is hidden even when the fragment is no
                // longer added; only the error report is skipped then.
                ProgressHelper.hide();
                InvestProfileListFragment investProfileListFragment = (InvestProfileListFragment) this.target;
                UserSession fragmentSession = investProfileListFragment.userSession;
                if (investProfileListFragment.isAdded()) {
                    AppUtils.handleVolleyError(error, fragmentSession, investProfileListFragment.requireActivity(), "");
                }
                return;
            default:
                StpFragment stpFragment = (StpFragment) this.target;
                // When the fragment is not added, the error is dropped and the progress is left as it is.
                if (stpFragment.isAdded()) {
                    ProgressHelper.hide();
                    UserSession stpSession = stpFragment.userSession;
                    androidx.fragment.app.FragmentActivity hostActivity = stpFragment.mActivity;
                    AppUtils.handleVolleyError(error, stpSession, hostActivity, "");
                }
                return;
        }
    }
}

package app.client.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network3.SystematicPlanFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;

/**
 * The investment configuration of a scheme could not be read (SystematicPlanFragment): the loader
 * closes and, while the screen is up, the error is reported.
 */
public final class InvestmentConfigErrorListener implements Response.ErrorListener {
    public final SystematicPlanFragment fragment;
    public final int kind;

    public InvestmentConfigErrorListener(SystematicPlanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressHelper.dismiss();
        if (!fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(error, fragment.investorSession, fragment.requireContext(), "");
    }
}

package app.client.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network3.SystematicPlanFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;

/**
 * A request of the systematic plan screen failed (SystematicPlanFragment): the loader
 * closes and, while the screen is up, the error is reported.
 */
public final class ErrorDispatcher implements Response.ErrorListener {
    public final SystematicPlanFragment fragment;
    public final int kind;

    public ErrorDispatcher(SystematicPlanFragment fragment, int kind) {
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

package app.network3;

import app.util2.AppUtils;
import v2.ErrorListener;
import v2.VolleyError;

/**
 * Error callback for the systematic plan screen. It only reports the error and leaves the progress
 * indicator alone.
 */
public final class PresenterResultCallbackD implements ErrorListener {
    public final SystematicPlanFragment host;

    public PresenterResultCallbackD(SystematicPlanFragment systematicPlanFragment) {
        this.host = systematicPlanFragment;
    }

    @Override // v2.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        SystematicPlanFragment fragment = this.host;
        if (fragment.isContextReady()) {
            String str="";
            AppUtils.handleVolleyError(error, fragment.investorSession, fragment.host, str);
        }
    }
}

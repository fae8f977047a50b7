/*
 * Volley error listener for the systematic plan screen. When the context is ready, it hands the
 * error, investor session and host to AppUtils.handleVolleyError without touching the progress
 * indicator.
 */
package app.network3;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PresenterResultCallbackD implements Response.ErrorListener {
    public final SystematicPlanFragment host;

    public PresenterResultCallbackD(SystematicPlanFragment systematicPlanFragment) {
        this.host = systematicPlanFragment;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        SystematicPlanFragment fragment = this.host;
        if (fragment.isContextReady()) {
            String str="";
            AppUtils.handleVolleyError(error, fragment.investorSession, fragment.host, str);
        }
    }
}

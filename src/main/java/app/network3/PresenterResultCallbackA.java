/*
 * Volley error listener for the systematic plan screen. Only when the fragment's context is ready
 * does it hide the progress indicator and pass the error, investor session, host activity and an
 * empty string to AppUtils.handleVolleyError. Otherwise the error is dropped and progress is left
 * as is.
 */
package app.network3;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PresenterResultCallbackA implements Response.ErrorListener {
    public final SystematicPlanFragment presenter;

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        SystematicPlanFragment fragment = this.presenter;
        if (fragment.isContextReady()) {
            ProgressHelper.hide();
            UserSession usersession=fragment.investorSession;
            androidx.fragment.app.FragmentActivity activity=fragment.host;
            String str="";
            AppUtils.handleVolleyError(error, usersession,activity, str);
        }
    }

    public PresenterResultCallbackA(SystematicPlanFragment systematicPlanFragment) {
        this.presenter = systematicPlanFragment;
    }
}

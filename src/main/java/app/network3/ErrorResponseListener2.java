/*
 * Volley error callback for SwitchFundFragment requests. It clears the shared progress indicator
 * and passes the error to AppUtils.handleVolleyError, together with the fragment's investorProfile
 * and host.
 */
package app.network3;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.progress.ProgressHelper;
import app.util2.AppUtils;

public final class ErrorResponseListener2 implements Response.ErrorListener {
    public final SwitchFundFragment fragment;

    public ErrorResponseListener2(SwitchFundFragment switchFundFragment) {
        this.fragment = switchFundFragment;
    }

    /**
     * Progress is hidden on every error; the error only reaches AppUtils when isAdded() returns
     * true.
     */
    @Override // app.http.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        ProgressHelper.hide();
        SwitchFundFragment switchFundFragment = this.fragment;
        // getClass() acts as a null check. A null fragment throws NullPointerException, after the
        // progress indicator has already been hidden.
        switchFundFragment.getClass();
        if (switchFundFragment.isAdded()) {
            AppUtils.handleVolleyError(volleyError, switchFundFragment.investorProfile, switchFundFragment.host, "");
        }
    }
}

/*
 * Volley error listener for StpFragment. When its context is ready, it hides the progress
 * indicator and hands the error, user session, host activity and an empty string to
 * AppUtils.handleVolleyError; otherwise nothing happens.
 */
package app.network3;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PresenterResultCallbackC implements Response.ErrorListener {
    public final StpFragment host;

    public PresenterResultCallbackC(StpFragment stpFragment) {
        this.host = stpFragment;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        StpFragment fragment = this.host;
        if (fragment.isContextReady()) {
            ProgressHelper.hide();
            String str="";
            AppUtils.handleVolleyError(error, fragment.userSession, fragment.host, str);
        }
    }
}

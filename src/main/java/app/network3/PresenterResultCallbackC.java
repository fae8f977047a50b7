package app.network3;

import I1.ProgressHelper;
import app.util2.AppUtils;
import v2.ErrorListener;
import v2.VolleyError;

/**
 * Error callback for the STP screen. It hides progress and reports only while the context is
 * ready.
 */
public final class PresenterResultCallbackC implements ErrorListener {
    public final StpFragment host;

    public PresenterResultCallbackC(StpFragment stpFragment) {
        this.host = stpFragment;
    }

    @Override // v2.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        StpFragment fragment = this.host;
        if (fragment.isContextReady()) {
            ProgressHelper.hide();
            String str="";
            AppUtils.handleVolleyError(error, fragment.userSession, fragment.host, str);
        }
    }
}

/*
 * Volley error listener for SwpFragment that hides the progress indicator first, whatever the
 * fragment's state. It hands the error, investor and host activity to AppUtils.handleVolleyError
 * only when the context is ready.
 */
package app.network3;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PresenterResultCallbackB implements Response.ErrorListener {
    public final SwpFragment host;

    public PresenterResultCallbackB(SwpFragment swpFragment) {
        host = swpFragment;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        ProgressHelper.hide();
        SwpFragment fragment = host;
        if (fragment.isContextReady()) {
            String str="";
            AppUtils.handleVolleyError(error, fragment.investor, fragment.host, str);
        }
    }
}

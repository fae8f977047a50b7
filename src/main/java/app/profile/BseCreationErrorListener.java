/*
 * Volley error listener for the request that creates the BSE profile from NseProfileActivity. It
 * closes the shared progress dialog and hands the error to AppUtils.handleVolleyError with the
 * UserSession singleton.
 */
package app.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.allprofiles.NseProfileActivity;

/** Creating the BSE profile from the NSE one failed: loader closed, error reported. */
public final class BseCreationErrorListener implements Response.ErrorListener {
    public final NseProfileActivity activity;

    public BseCreationErrorListener(NseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed before the finishing check, so it closes even when the screen is
        // going away.
        ProgressHelper.dismiss();
        if (!activity.isFinishing()) {
            AppUtils.handleVolleyError(error, UserSession.getInstance(activity), activity, "");
        }
    }
}

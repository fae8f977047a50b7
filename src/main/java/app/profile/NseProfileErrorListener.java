/*
 * Volley error listener for NseProfileActivity's profile requests. It closes the shared progress
 * dialog, then passes the error to AppUtils.handleVolleyError with the UserSession singleton.
 */
package app.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.allprofiles.NseProfileActivity;

/** An NSE profile request of NseProfileActivity failed: loader closed, error reported. */
public final class NseProfileErrorListener implements Response.ErrorListener {
    public final NseProfileActivity activity;

    public NseProfileErrorListener(NseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressHelper.dismiss();
        // The report is skipped while the activity finishes; the dialog was closed above either
        // way.
        if (!activity.isFinishing()) {
            AppUtils.handleVolleyError(error, UserSession.getInstance(activity), activity, "");
        }
    }
}

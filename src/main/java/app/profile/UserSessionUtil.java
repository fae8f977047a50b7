package app.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.allprofiles.NseProfileActivity;

/** The NSE status check of NseProfileActivity failed: the error is reported on the screen. */
public final class UserSessionUtil implements Response.ErrorListener {
    public final NseProfileActivity activity;

    public UserSessionUtil(NseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.isFinishing()) {
            return;
        }
        AppUtils.handleVolleyError(error, UserSession.getInstance(activity), activity, "");
    }
}

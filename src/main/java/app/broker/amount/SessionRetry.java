package app.broker.amount;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * The retry rule of the screens' Volley requests that share a knob listener's class: a 401 shows
 * the session-expired dialog over the screen that sent the request, and no error is retried.
 */
final class SessionRetry {

    static final int TIMEOUT_MS = 50000;

    private SessionRetry() {
    }

    static void retry(Object screen, VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Activity activity = screen instanceof Fragment ? ((Fragment) screen).getActivity()
                    : screen instanceof Activity ? (Activity) screen : null;
            if (activity != null) {
                ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                        activity.getString(R.string.session_expired),
                        activity.getString(R.string.session_expired_message), "sessionExpired");
            }
        }
        throw error;
    }
}

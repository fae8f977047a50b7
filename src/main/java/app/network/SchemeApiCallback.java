package app.network;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for the scheme requests of a purchase screen: a 50000 ms timeout, and the
 * session-expired alert on an HTTP 401. kind tells the calling request apart.
 */
public final class SchemeApiCallback implements RetryPolicy {
    public final int kind;
    public final Fragment fragment;

    public SchemeApiCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // an unauthorized response means the session has expired
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            FragmentActivity activity = this.fragment.requireActivity();
            ((AppApplication) activity.getApplication()).showAlert(activity, activity.getString(R.string.session_expired), activity.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw volleyError;
    }
}

package app.network;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for a fragment's requests: a 50000 ms timeout, and the session-expired alert on an
 * HTTP 401.
 */
public final class RequestRetryPolicy implements RetryPolicy {
    public final Fragment fragment;

    public RequestRetryPolicy(Fragment fragment) {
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

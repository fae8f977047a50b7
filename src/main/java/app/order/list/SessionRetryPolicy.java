/*
 * Retry policy used with OrderListFragment: a 50000 ms timeout and no retries, because retry
 * always rethrows the error; a 401 response first shows the session-expired dialog.
 */
package app.order.list;

import app.R;
import androidx.fragment.app.Fragment;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionRetryPolicy implements RetryPolicy {
    public final OrderListFragment fragment;

    public SessionRetryPolicy(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this as milliseconds, so it is 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        VolleyError error = volleyError;
        Fragment fragment = this.fragment;
        // Only a 401 status triggers the dialog, tagged "sessionExpired"; errors without a network
        // response skip it.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication()).showMessageDialog(fragment.getActivity(), fragment.getString(R.string.session_expired), fragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw volleyError;
    }
}

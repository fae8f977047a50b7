/*
 * Retry policy for a PagedListFragment's requests: a 50-second timeout and no real retries, since
 * retry always rethrows the error so Volley delivers it to the error listener.
 */
package app.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;

public final class SessionRetryPolicy implements RetryPolicy {
    public final PagedListFragment owner;

    public SessionRetryPolicy(PagedListFragment pagedListFragment) {
        this.owner = pagedListFragment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Only a 401 with a network response shows the session-expired notice; other errors and
        // timeouts go straight to the rethrow.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            PagedListFragment pagedListFragment = this.owner;
            ((AppApplication) pagedListFragment.getActivity().getApplication()).showSessionExpired(pagedListFragment.getActivity(), pagedListFragment.getString(R.string.session_expired), pagedListFragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}

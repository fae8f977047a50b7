/*
 * Volley retry policy for PortfolioFragment requests that never retries. retry() rethrows every
 * error, first showing the session-expired dialog when the server answered 401. Each attempt gets
 * a 50000 ms timeout.
 */
package app.portfolio;

import app.R;
import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy implements RetryPolicy {
    public final PortfolioFragment owner;

    public SessionRetryPolicy(PortfolioFragment portfolioFragment) {
        this.owner = portfolioFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // networkResponse is null for errors without a server reply, such as timeouts, so it is
        // checked first.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            PortfolioFragment owner = this.owner;
            ((AppApplication) owner.getActivity().getApplication()).showDialog(owner.getActivity(), owner.getString(R.string.session_expired), owner.getString(R.string.session_expired_message), "sessionExpired");
        }
        // Rethrowing tells Volley to stop and deliver the error to the request's error listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}

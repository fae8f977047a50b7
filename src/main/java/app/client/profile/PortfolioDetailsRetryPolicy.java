/*
 * Volley retry policy for the net gain request. Each failure counts one attempt and is rethrown at
 * once, so the request is never sent again. A 401 answer first shows the session-expired alert
 * through AppApplication.showAlertDialog.
 */
package app.client.profile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * 50 seconds and one try for the home's net gain; a 401 tells the user the session has expired.
 */
public final class PortfolioDetailsRetryPolicy implements RetryPolicy {
    public final HomeFragment fragment;
    private int attempts;

    public PortfolioDetailsRetryPolicy(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return attempts;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        attempts++;
        // getActivity is checked first because requireActivity would throw once the fragment is
        // detached.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && fragment.getActivity() != null) {
            ((AppApplication) fragment.requireActivity().getApplication()).showAlertDialog(fragment.requireActivity(),
                    fragment.getString(R.string.session_expired_title), fragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw error;
    }
}

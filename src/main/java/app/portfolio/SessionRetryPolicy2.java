/*
 * Volley retry policy shared by ClientHomeFragment and SwitchFundFragment requests, where mode 0
 * selects ClientHomeFragment and any other value selects SwitchFundFragment. Both modes report the
 * same timeout and count. retry never retries: on a 401 it shows the session-expired dialog
 * through AppApplication, then rethrows, so Volley ends the request with the error.
 */
package app.portfolio;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

import app.network3.SwitchFundFragment;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** Retry policy that shows the session expired dialog on a 401 response. */
public final class SessionRetryPolicy2 implements RetryPolicy {
    /**
     * The fragment must be of the type this value selects, or the 401 branch throws a
     * ClassCastException.
     */
    public final int mode;

    public final BaseFragment fragment;
 
    public SessionRetryPolicy2(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Both branches return 50000, which Volley reads as milliseconds.
        switch (mode) {
            case 0:
                return 50000;
            default:
                return 50000;
        }
    }

    @Override
    public final int getCurrentRetryCount() {
        switch (mode) {
            case 0:
                return 50000;
            default:
                return 50000;
        }
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        switch (mode) {
            case 0:
                // A null networkResponse, as on a timeout, skips the dialog.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ClientHomeFragment clientHomeFragment = (ClientHomeFragment) fragment;
                    ((AppApplication) clientHomeFragment.getActivity().getApplication())
                            .showDialog(clientHomeFragment.getActivity(),
                                    clientHomeFragment.getString(R.string.session_expired),
                                    clientHomeFragment.getString(R.string.session_logout),
                                    "sessionExpired");
                }
                break;
            default:
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    SwitchFundFragment switchFundFragment = (SwitchFundFragment) fragment;
                    ((AppApplication) switchFundFragment.getActivity().getApplication())
                            .showDialog(switchFundFragment.getActivity(),
                                    switchFundFragment.getString(R.string.session_expired),
                                    switchFundFragment.getString(R.string.session_logout),
                                    "sessionExpired");
                }
                break;
        }
        // Rethrowing every error is what stops Volley from resending the request.
        throw error;
    }
}

package app.order;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import app.network3.SwitchFundFragment;
import lorvabex.activity.AppApplication;

/**
 * Retry policy of the switch order request: one attempt with a 50 s timeout; a 401 answer shows
 * the session-expired dialog over the switch screen.
 */
public final class SwitchRetryPolicy implements RetryPolicy {
    public final SwitchFundFragment fragment;

    public SwitchRetryPolicy(SwitchFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && this.fragment.isAdded()) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showAlertDialog(this.fragment.requireActivity(),
                    this.fragment.getString(R.string.session_expired_title), this.fragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw error;
    }
}

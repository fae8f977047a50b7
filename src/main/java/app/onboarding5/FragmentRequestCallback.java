/*
 * Volley retry policy that never retries: every call to retry ends by rethrowing the error, which
 * makes Volley stop and deliver it as the request's failure. Before that, a response with status
 * 401 shows a session-expired message through the application's showMessage, using the fragment's
 * activity. The kind field only chooses how that activity is obtained; the timeout and count
 * values are the same for every kind.
 */
package app.onboarding5;

import lorvabex.activity.AppApplication;
import lorvabex.reports.ActivityFragment;
import lorvabex.utils.BaseFragment;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Kind 0 expects a SchemeInvestFragment and any other kind an ActivityFragment. The cast runs only
 * on a 401, so a wrong pairing fails only then.
 */
public final class FragmentRequestCallback implements RetryPolicy {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentRequestCallback(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Volley reads this as the socket timeout in milliseconds, so each attempt waits up to 50
     * seconds.
     */
    @Override
    public final int getCurrentTimeout() {
        // Every kind returns 50000 here and from getCurrentRetryCount().
        switch (this.kind) {
            case 0:
                return 50000;
            default:
                return 50000;
        }
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        switch (this.kind) {
            case 0:
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when the error arrives.
                    BaseFragment fragment = this.fragment;
                    ((AppApplication) fragment.requireActivity().getApplication()).showMessage(fragment.requireActivity(), fragment.getString(2131954519), fragment.getString(2131954467), "sessionExpired");
                    break;
                }
                break;
            default:
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    ActivityFragment fragment = (ActivityFragment) this.fragment;
                    ((AppApplication) fragment.getActivity().getApplication()).showMessage(fragment.getActivity(), fragment.getString(2131954519), fragment.getString(2131954467), "sessionExpired");
                    break;
                }
                break;
        }
        // Reached from every branch; without a 401 the error passes on with no message shown.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        switch (this.kind) {
            case 0:
                return 50000;
            default:
                return 50000;
        }
    }
}

package app.onboarding4;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy of the bank step's IFSC look-up: both getters return 50000, and a 401 (the session
 * expired) shows the "sessionExpired" dialog on the fragment's host activity.
 */
public final class FragmentRetryPolicy implements RetryPolicy {
    public final BankDetailsFragment fragment;

    public FragmentRetryPolicy(BankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) fragment.getActivity().getApplication();
            appApplication.showDialog(fragment.getActivity(), fragment.getString(2131954519), fragment.getString(2131954467), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}

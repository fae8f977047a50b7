/*
 * Acts as a Volley retry policy that reports fixed timeout and retry values but never makes
 * another attempt, because retry rethrows every error it receives. Before rethrowing, an HTTP 401
 * reply opens an alert on the form's activity.
 */
package app.onboarding4;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy of the onboarding form requests: 50000 for both timeout and
 * retry count, and a "sessionExpired" prompt on HTTP 401.
 */
public final class SessionExpiryHandler implements RetryPolicy {

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this timeout in milliseconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Only a reply with status 401 opens the dialog. Errors without a response, and all other
        // statuses, open nothing.
        if (networkResponse != null && networkResponse.statusCode == 401) {
            AppApplication appApplication = new AppApplication();
            Fragment host = fragment;
            // Title and text come from two string resources. The sessionExpired tag is passed
            // along with them to showAlertDialog.
            appApplication.showAlertDialog(host.getActivity(), host.getString(2131954519), host.getString(2131954467), "sessionExpired");
        }
        // Thrown in every case, so Volley ends the request and delivers this error to its error
        // listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    public final OnboardingFormFragment fragment;

    public SessionExpiryHandler(OnboardingFormFragment fragment) {
        this.fragment = fragment;
    }
}

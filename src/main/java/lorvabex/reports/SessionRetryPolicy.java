/*
 * Retry policy for ClientReportFragment requests that never retries, because retry always rethrows
 * the error and Volley then fails the request. Before rethrowing, an HTTP 401 response opens the
 * application's session-expired dialog on the fragment's activity. The timeout is a fixed 50000
 * ms.
 */
package lorvabex.reports;

import com.android.volley.NetworkResponse;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionRetryPolicy implements RetryPolicy {
    public final ClientReportFragment fragment;
    public SessionRetryPolicy(ClientReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Only a 401 that came with a network response opens the dialog; timeouts and other codes
        // just fail.
        if (networkResponse != null && networkResponse.statusCode == 401) {
            ClientReportFragment fragment = this.fragment;
            AppApplication application = (AppApplication) fragment.getActivity().getApplication();
            application.showDialog(fragment.getActivity(), fragment.getString(R.string.session_expired), fragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        // Rethrowing in every case is what ends the request without another attempt.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}

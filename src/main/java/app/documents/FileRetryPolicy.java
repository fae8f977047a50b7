/*
 * Download retry policy that never retries: retry always rethrows, so Volley gives up after the
 * first failure. On a 401 it first shows the application's session-expired alert, built from the
 * popup title and logout message strings.
 */
package app.documents;

import android.app.Activity;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class FileRetryPolicy implements RetryPolicy {

    public final DocumentsFragment host;

    public FileRetryPolicy(DocumentsFragment host) {
        this.host = host;
    }

    @Override
    public final int getCurrentTimeout() {
        // 50000 ms, that is 50 s per attempt.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // Only a reported value; since retry always throws, no further attempt is made.
        return 2;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {

        // Timeouts and connection failures carry no networkResponse, so they skip the alert and
        // are just rethrown.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            DocumentsFragment outer = this.host;
            AppApplication application = (AppApplication) outer.getActivity().getApplication();
            Activity activity = outer.getActivity();
            String drawerToggleString = outer.getStringRes(R.string.popUpTitle);
            String documentsFragmentString = outer.getStringRes(R.string.logout_msg);
            application.showAlertDialog(activity, drawerToggleString, documentsFragmentString, "sessionExpired");
        }
        throw error;
    }
}

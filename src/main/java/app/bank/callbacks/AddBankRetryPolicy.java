/*
 * A Volley retry policy with a 50-second timeout that never retries. On an HTTP 401 it first shows
 * a session-expired dialog.
 */
package app.bank.callbacks;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class AddBankRetryPolicy implements RetryPolicy {
    public final AddBankActivity activity;

    public AddBankRetryPolicy(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        // This fixed count is reported, but retry below never lets a second attempt happen.
        return 2;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            new AppApplication().showSessionDialog(activity,
                    activity.getString(2131954519),
                    activity.getString(2131954467),
                    "sessionExpired");
        }
        // Rethrowing on every call makes Volley deliver the error to the request's error listener
        // straight away, whatever the status code.
        throw error;
    }
}

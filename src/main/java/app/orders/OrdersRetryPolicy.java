/*
 * Volley retry policy for the order-list searches. retry always rethrows, so a failed request ends
 * after one attempt, and a 401 first opens the session-expired dialog through the application.
 */
package app.orders;

import android.app.Activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy of the order-list searches: 50 s a try; a 401 shows the session-expired dialog on
 * the fragment's activity.
 */
public final class OrdersRetryPolicy implements RetryPolicy {
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersRetryPolicy(int kind, OrdersFragment fragment) {
        this.kind = kind;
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
        // The dialog shows only when the server sent an HTTP 401; timeouts and other failures are
        // rethrown without it.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Activity activity = fragment.requireActivity();
            ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                    activity.getString(2131954519), activity.getString(2131954467), "sessionExpired");
        }
        // Rethrowing hands the error back to Volley, which ends the request and passes the error
        // to its error listener.
        throw error;
    }
}

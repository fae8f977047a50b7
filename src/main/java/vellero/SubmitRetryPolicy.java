package vellero;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;

/**
 * Retry policy and error listener of a submit: 50 seconds a try and no second try; a 401 answer
 * tells the user the session has expired, any other error goes through the app's usual error
 * handling. The owner is an activity (kind given by the caller) or a fragment.
 */
public final class SubmitRetryPolicy implements RetryPolicy, Response.ErrorListener {
    public final int kind;
    public final Activity activity;
    public final Fragment fragment;
    private int attempts;

    public SubmitRetryPolicy(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = null;
    }

    public SubmitRetryPolicy(Fragment fragment) {
        this.kind = 1;
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity host() {
        return activity != null ? activity : fragment.getActivity();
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
        Activity host = host();
        if (host != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) host.getApplication()).showAlertDialog(host, host.getString(R.string.session_expired_title),
                    host.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw error;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Activity host = host();
        if (host == null) {
            return;
        }
        Context context = host;
        AppUtils.handleVolleyError(error, UserSession.getInstance(context), context, "");
    }
}

package lorvabex.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.reports.ActivityFragment;

import app.util2.AppUtils;

/**
 * As the retry policy of the OTP check (target a TwoFactorOTPVerifyActivity): 50 s timeout, no
 * retry, and a 401 shows the session-expired alert. As the error listener of the activity log
 * (target an ActivityFragment): the loader stops, the content shows again and the error is
 * reported.
 */
public final class RequestErrorHandler implements RetryPolicy, Response.ErrorListener {
    public final int mode;
    public final Object target;

    public RequestErrorHandler(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(final VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401
                && this.target instanceof TwoFactorOTPVerifyActivity) {
            final TwoFactorOTPVerifyActivity activity = (TwoFactorOTPVerifyActivity) this.target;
            // retry runs on Volley's network thread; the alert needs the main thread
            activity.runOnUiThread(() -> ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                    activity.getString(2131954519), activity.getString(2131954467), "sessionExpired"));
        }
        // no second attempt: the error goes on to the request's error listener
        throw error;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        if (!(this.target instanceof ActivityFragment)) {
            return;
        }
        final ActivityFragment fragment = (ActivityFragment) this.target;
        // A fragment no longer added has no views to reset.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.contentLayout.setVisibility(View.VISIBLE);
        AppUtils.handleVolleyError(error, fragment.session, fragment.context, "");
    }
}

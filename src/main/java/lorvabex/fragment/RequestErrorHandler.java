package lorvabex.fragment;

import lorvabex.activity.AppApplication;
import lorvabex.activity.TwoFactorOTPVerifyActivity;

import lorvabex.reports.ActivityFragment;

import app.util2.AppUtils;

import network.ErrorCallback;
import network.RequestError;
import network.TimeoutPolicy;

/**
 * Mode selects how target is cast. onErrorResponse treats mode 0 as the report fragment and any
 * other mode as the OTP screen. onNetworkError always casts target to ActivityFragment.
 */
public final class RequestErrorHandler implements TimeoutPolicy, ErrorCallback
{
    public final int mode;
    public final Object target;

    public RequestErrorHandler(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int getRetryTimeoutMs() {
        // Every mode returns 50000 ms, so the branches never change the result.
        final int mode = this.mode;
        if (mode == 0) {
            return 50000;
        }
        if (mode != 1) {
            return 50000;
        }
        return 50000;
    }

    @Override
    public void onErrorResponse(final RequestError error) {
        final int mode = this.mode;
        if (mode != 0) {
            // Only HTTP 401 gets a response here, the session-expired dialog. Other status codes
            // are ignored.
            if (error.response.statusCode == 401) {
                final TwoFactorOTPVerifyActivity twoFactorOTPVerifyActivity = (TwoFactorOTPVerifyActivity)this.target;
                ((AppApplication)twoFactorOTPVerifyActivity.getApplication()).showAlertDialog(twoFactorOTPVerifyActivity, twoFactorOTPVerifyActivity.getString(2131954519), twoFactorOTPVerifyActivity.getString(2131954467), "sessionExpired");
            }
        }
        else if (error.response.statusCode == 401) {
            final delayedExpandRunnable fragment = (delayedExpandRunnable)this.target;
            ((AppApplication)fragment.B().getApplication()).showAlertDialog(fragment.B(), fragment.I(2131954519), fragment.I(2131954467), "sessionExpired");
        }
    }

    @Override
    public int getTimeoutMs() {
        final int mode = this.mode;
        if (mode == 0) {
            return 50000;
        }
        if (mode != 1) {
            return 50000;
        }
        return 50000;
    }

    @Override
    public void onNetworkError(final RequestError error) {
        final ActivityFragment activityFragment = (ActivityFragment)this.target;
        // When N() is false, the method returns without touching any view.
        if (!activityFragment.N()) {
            return;
        }
        activityFragment.shimmerLayout.c();
        activityFragment.shimmerLayout.setVisibility(8);
        activityFragment.contentLayout.setVisibility(0);
        // The loading views are reset before the error is passed on.
        AppUtils.handleVolleyError(error, activityFragment.session, activityFragment.context, "");
    }
}

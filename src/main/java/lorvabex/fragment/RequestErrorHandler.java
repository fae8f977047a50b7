/*
 * Acts as both a Volley retry policy and an error listener. As a retry policy it reports a 50000
 * timeout and retry count, and never actually retries: retry shows a session-expired dialog on
 * HTTP 401 and then rethrows. mode picks the target type in retry: 0 is a Fragment, any other
 * value a TwoFactorOTPVerifyActivity. onErrorResponse ignores mode and always casts target to
 * ActivityFragment, so that use needs an ActivityFragment target.
 */
package lorvabex.fragment;

import app.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.TwoFactorOTPVerifyActivity;

import lorvabex.reports.ActivityFragment;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class RequestErrorHandler implements RetryPolicy, Response.ErrorListener
{
    public final int mode;
    public final Object target;

    public RequestErrorHandler(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int getCurrentRetryCount() {
        // Each branch returns 50000, so the value does not depend on mode.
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
    public void retry(final VolleyError error) throws VolleyError {
        final int mode = this.mode;
        if (mode != 0) {
            // Only HTTP 401 gets a response here, the session-expired dialog. Other status codes
            // get no dialog.
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                final TwoFactorOTPVerifyActivity twoFactorOTPVerifyActivity = (TwoFactorOTPVerifyActivity)this.target;
                ((AppApplication)twoFactorOTPVerifyActivity.getApplication()).showAlertDialog(twoFactorOTPVerifyActivity, twoFactorOTPVerifyActivity.getString(R.string.session_expired), twoFactorOTPVerifyActivity.getString(R.string.session_expired_message), "sessionExpired");
            }
        }
        else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)this.target;
            ((AppApplication)fragment.requireActivity().getApplication()).showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.session_expired), fragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        // Rethrowing in every case tells Volley to stop retrying and hand the error to the error
        // listener.
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this as milliseconds; each branch gives 50000 regardless of mode.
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
    public void onErrorResponse(final VolleyError error) {
        final ActivityFragment activityFragment = (ActivityFragment)this.target;
        // When isAdded() is false, the method returns without touching any view.
        if (!activityFragment.isAdded()) {
            return;
        }
        // Hides the shimmer placeholder (8 is GONE) and shows contentLayout (0 is VISIBLE) so the
        // screen leaves its loading state. The error then goes to AppUtils.handleVolleyError with
        // an empty string.
        activityFragment.shimmerLayout.stopShimmer();
        activityFragment.shimmerLayout.setVisibility(8);
        activityFragment.contentLayout.setVisibility(0);
        AppUtils.handleVolleyError(error, activityFragment.session, activityFragment.context, "");
    }
}

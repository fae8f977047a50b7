/*
 * Acts as both a Volley retry policy and an error listener, and casts target according to the
 * role: the policy side expects a ClientActivity, the listener side an InvestorFragment. An
 * instance works only in the role that matches its target; otherwise the cast throws
 * ClassCastException.
 */
package app.callbacks3;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import app.investor.InvestorFragment;
import app.util2.AppUtils;

public final class RequestErrorHandler implements RetryPolicy, Response.ErrorListener {

    public final Object target;

    public RequestErrorHandler(Object target) {
        this.target = target;
    }

    @Override // com.android.volley.RetryPolicy
    public int getCurrentTimeout() {
        // Timeout per attempt in milliseconds, here 50 seconds.
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public void retry(VolleyError volleyError) throws VolleyError {
        // Because every call ends by throwing, Volley gives up after the first failure; a 401
        // reply first shows the session-expired alert through AppApplication.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ClientActivity clientActivity = (ClientActivity) this.target;
            ((AppApplication) clientActivity.getApplication()).showAlertDialog(clientActivity, clientActivity.getString(2131954519), clientActivity.getString(2131954467), "sessionExpired");
        }
        throw volleyError;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        // A failure swaps the shimmer placeholder for the error view, then delegates to the shared
        // handler with an empty tag.
        final InvestorFragment fragment = (InvestorFragment) this.target;
        // The views change only when fragment.isAdded() is true.
        if (fragment.isAdded()) {
            fragment.loadingView.stopShimmer();
            fragment.loadingView.setVisibility(8);
            fragment.errorView.setVisibility(0);
            AppUtils.handleVolleyError(volleyError, fragment.userSession, fragment.context, "");
        }
    }

    @Override // com.android.volley.RetryPolicy
    public int getCurrentRetryCount() {
        return 50000;
    }
}

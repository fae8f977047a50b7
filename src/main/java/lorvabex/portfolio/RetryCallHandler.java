/*
 * Serves three callback roles on one target object, and the interface method called decides how
 * that target is cast. As a connection finder it drives a RealRoutePlanner through plans until one
 * yields a connection, gathering IOExceptions as it goes. As a Volley retry policy it reports a
 * fixed timeout, shows a session-expired dialog for HTTP 401 through an OrderFragment, and always
 * rethrows. As an error listener it hides loading UI on ApiUrls or SummaryFragment, by type,
 * before passing the error to AppUtils.
 */
package lorvabex.portfolio;

import kotlin.ExceptionsKt;

import android.app.Dialog;

import lorvabex.activity.AppApplication;

import app.network3.OrderFragment;

import java.io.IOException;

import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealRoutePlanner;
import okhttp3.internal.connection.RoutePlanner;

import summary.SummaryFragment;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import app.util2.ApiUrls;

/**
 * One class for several callback roles. a() and b() expect a RealRoutePlanner target, e() an OrderFragment, and
 * g() an ApiUrls for type 0 or a SummaryFragment otherwise.
 */
public final class RetryCallHandler implements Response.ErrorListener, ExchangeFinder, RetryPolicy {
    public final int type;
    public final Object target;

    public RetryCallHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // ExchangeFinder
    public final RealConnection find() {
        try {
            IOException iOException = null;
            // Keeps trying attempts until one returns, an error is thrown, or connector.hasNext(null)
            // refuses a retry. In that last case the first IOException is rethrown and later ones
            // are handed to ExceptionsKt.b with it.
            while (true) {
                RealRoutePlanner connector = (RealRoutePlanner) this.target;
                // When connector.call.k() returns true the loop ends with an IOException whose
                // message is Canceled; it is thrown outside the inner try, so it skips the retry
                // bookkeeping.
                if (!connector.call.k()) {
                    try {
                        RoutePlanner.Plan attempt = connector.plan();
                        if (attempt.isReady()) {
                            // A plan that is already ready needs no connect steps.
                            return attempt.handleSuccess();
                        }
                        RoutePlanner.ConnectResult result = attempt.connectTcp();
                        // True only when the TCP step produced neither a follow-up plan nor an
                        // error; only then is the TLS step run, and its result replaces the TCP
                        // result.
                        boolean z2 = result.nextPlan == null && result.throwable == null;
                        if (z2) {
                            result = attempt.connectTlsEtc();
                        }
                        RoutePlanner.Plan nextAttempt = result.nextPlan;
                        Throwable th = result.throwable;
                        // An IOException thrown here is caught below and may lead to another
                        // attempt; any other Throwable leaves the loop through the outer catch.
                        if (th != null) {
                            throw th;
                        } else if (nextAttempt != null) {
                            // The follow-up attempt goes to the front of connector.deferredPlans rather than
                            // the back.
                            connector.deferredPlans.addFirst(nextAttempt);
                        } else {
                            // No error and no follow-up plan means the connect steps finished, so
                            // this same plan is completed.
                            return attempt.handleSuccess();
                        }
                    } catch (IOException e) {
                        // Example: failures A then B end with A thrown and B attached to it as
                        // suppressed.
                        if (iOException == null) {
                            iOException = e;
                        } else {
                            ExceptionsKt.addSuppressed(iOException, e);
                        }
                        if (!connector.hasNext(null)) {
                            throw iOException;
                        }
                    }
                } else {
                    throw new IOException("Canceled");
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged and unwrapped, including IOException and the
            // Canceled error.
            throw sneakyThrow(thrown);
        }
    }

    @Override // ExchangeFinder
    public final z getRoutePlanner() {
        // The cast throws ClassCastException when the target is not a RealRoutePlanner.
        return (RealRoutePlanner) this.target;
    }

    @Override // RetryPolicy
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, so each attempt may wait 50 seconds.
        return 50000;
    }

    @Override // RetryPolicy
    public final void retry(VolleyError volleyError) throws VolleyError {
        // Only status 401 shows the session-expired dialog; every error is then handed on, not retried.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            // The target is cast to OrderFragment whatever the type, and the dialog text comes
            // from two string resources of that fragment.
            OrderFragment orderFragment = (OrderFragment) this.target;
            ((AppApplication) orderFragment.getActivity().getApplication()).showSessionExpiredDialog(orderFragment.getActivity(), orderFragment.getString(2131954519), orderFragment.getString(2131954467), "sessionExpired");
        }
        throw volleyError;
    }

    @Override // RetryPolicy
    public final int getCurrentRetryCount() {
        // The reported count has no effect, since retry always throws and Volley then fails the
        // request.
        return 50000;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.type) {
            case 0:
                ApiUrls apiUrls = (ApiUrls) this.target;
                // A fragment that is no longer added gets no UI update and no error handling.
                if (apiUrls.isAdded()) {
                    apiUrls.loadingView.stopAnimation();
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    apiUrls.loadingView.setVisibility(8);
                    apiUrls.contentLayout.setVisibility(0);
                    AppUtils.handleVolleyError(volleyError, apiUrls.context, apiUrls.appSession, "");
                    return;
                }
                return;
            default:
                // Any non-zero type lands here, and the error is handled without checking that the
                // fragment is still added.
                SummaryFragment summaryFragment = (SummaryFragment) this.target;
                Dialog dialog = summaryFragment.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    summaryFragment.progressDialog.dismiss();
                }
                AppUtils.handleVolleyError(volleyError, summaryFragment.context, summaryFragment.appSession, "");
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

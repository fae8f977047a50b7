/*
 * Combines two unrelated roles, and the casts applied to target decide which methods can work. The
 * no-argument constructor stores an InheritableThreadLocal, which the three context-map methods
 * use to hold a per-thread copy of a diagnostic map. The two-argument constructor stores a
 * fragment for the Volley roles: retry shows the session-expired dialog for HTTP 401 on ApiUrls
 * for type 0 or SummaryFragment otherwise and always rethrows, while onErrorResponse treats the
 * target as an OrderFragment. Calling a method meant for the other kind of target fails with
 * ClassCastException.
 */
package lorvabex.portfolio;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import summary.SummaryFragment;

import app.util2.AppUtils;

import app.network3.OrderFragment;

import app.progress.ProgressHelper;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import org.slf4j.ILoggerFactory;
import app.util2.ApiUrls;

public final class ThreadContextMap implements RetryPolicy, ILoggerFactory, Response.ErrorListener {
    public final int type;
    public final Object target;

    public ThreadContextMap(BaseFragment baseFragment, int i) {
        this.type = i;
        this.target = baseFragment;
    }

    @Override // ILoggerFactory
    public final void setContextMap(Map map) {
        HashMap hashMap = null;
        if (map != null) {
            // A copy is stored, so later changes to the caller's map do not reach this thread's
            // value; a null map stores null.
            hashMap = new HashMap(map);
        }
        ((InheritableThreadLocal) this.target).set(hashMap);
    }

    @Override // ILoggerFactory
    public final void clear() {
        InheritableThreadLocal contextHolder = (InheritableThreadLocal) this.target;
        Map map = (Map) contextHolder.get();
        if (map != null) {
            // Emptying the map before removal also empties it for child threads that inherited it,
            // since InheritableThreadLocal hands children the parent's map reference by default.
            map.clear();
            contextHolder.remove();
        }
    }

    @Override // ILoggerFactory
    public final Map getCopyOfContextMap() {
        Map map = (Map) ((InheritableThreadLocal) this.target).get();
        if (map != null) {
            // A fresh copy is returned, so callers cannot change the stored map through it; null
            // means no map is set.
            return new HashMap(map);
        }
        return null;
    }

    @Override // RetryPolicy
    public final int getCurrentTimeout() {
        // Both branches give the same value, which Volley reads as 50000 milliseconds.
        switch (this.type) {
            case 0:
                return 50000;
            default:
                return 50000;
        }
    }

    @Override // RetryPolicy
    public final int getCurrentRetryCount() {
        // This count leads to no actual retry, since retry below always throws.
        switch (this.type) {
            case 0:
                return 50000;
            default:
                return 50000;
        }
    }

    @Override // RetryPolicy
    public final void retry(VolleyError volleyError) throws VolleyError {
        switch (this.type) {
            case 0:
                // Only 401 triggers the dialog, and every error is rethrown either way, so Volley
                // stops trying.
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    ApiUrls apiUrls = (ApiUrls) this.target;
                    ((AppApplication) apiUrls.getActivity().getApplication()).showSessionExpiredDialog(apiUrls.getActivity(), apiUrls.getString(2131954519), apiUrls.getString(2131954467), "sessionExpired");
                    throw volleyError;
                }
                throw volleyError;
            default:
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    SummaryFragment summaryFragment = (SummaryFragment) this.target;
                    ((AppApplication) summaryFragment.getActivity().getApplication()).showSessionExpiredDialog(summaryFragment.getActivity(), summaryFragment.getString(2131954519), summaryFragment.getString(2131954467), "sessionExpired");
                    throw volleyError;
                }
                throw volleyError;
        }
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // The progress indicator is hidden first, even when the check below fails and the error
        // goes no further.
        ProgressHelper.hide();
        OrderFragment orderFragment = (OrderFragment) this.target;
        // Error handling runs only when orderFragment.N() returns true.
        if (orderFragment.N()) {
            AppUtils.handleVolleyError(volleyError, orderFragment.context, orderFragment.appSession, "");
        }
    }

    public ThreadContextMap() {
        // The context-map methods ignore type, so this value only matters if the Volley methods
        // are called, which expect a fragment target instead.
        this.type = 1;
        new ThreadLocal<>();
        this.target = new InheritableThreadLocal();
    }
}

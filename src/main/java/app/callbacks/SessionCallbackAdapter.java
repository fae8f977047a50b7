package app.callbacks;

import lorvabex.activity.AppApplication;

import java.util.Calendar;

import app.investment.BankMandateFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Multi-role callback:
 *   provider: returns the wrapped provider's value and rejects null.
 *   retry policy: fixed 50000 values; on HTTP 401 shows the "session expired" dialog.
 *   refresh listener: stops the spinner, records the refresh time and reloads when the session is active.
 */
public final class SessionCallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, javax.inject.Provider<Object>, RetryPolicy {
    public final Object target;

    public SessionCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object get() {
        // For get(), target must be a provider. A null value throws NullPointerException with
        // this message.
        Object obj = ((javax.inject.Provider<?>) this.target).get();
        if (obj != null) {
            return (AppUpdateManager) obj;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Only status 401 shows the session-expired dialog; every other status is ignored.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            // For e(), target must be a BankMandateFragment attached to an activity; for h(), it
            // must be a ReloadableFragment. An instance serves only the roles its target type
            // allows.
            BankMandateFragment fragment = (BankMandateFragment) this.target;

            ((AppApplication) fragment.getActivity().getApplication()).showMessageDialog(fragment.getActivity(), fragment.getString(R.string.sessionTitle), fragment.getString(R.string.sessionLabel), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void onRefresh() {
        ReloadableFragment fragment = (ReloadableFragment) this.target;
        fragment.swipeRefreshLayout.setRefreshing(false);
        Calendar instance = Calendar.getInstance();
        // The refresh time is recorded even when the session is inactive and no reload follows.
        fragment.refreshState.timeMillis = instance.getTimeInMillis();
        if (fragment.userSession.isSessionActive()) {
            fragment.refreshData();
        }
    }
}

/*
 * Volley RetryPolicy that never retries. retry always throws the error back, and on HTTP 401 it
 * first shows the session-expired alert through the BrokerContext's AppApplication. The timeout is
 * fixed.
 */
package app.broker.client;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.internal.Intrinsics;
import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy implements RetryPolicy {
    public final Object owner;

    public SessionRetryPolicy(BrokerContext brokerContext) {
        this.owner = brokerContext;
    }

    public SessionRetryPolicy(WorkDatabase workDatabase) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.owner = workDatabase;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, which is 50 seconds for every attempt.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyerror) throws VolleyError {
        // An error without a network response counts as status 0, so only a real 401 raises the
        // alert.
        int i = volleyerror.networkResponse != null ? volleyerror.networkResponse.statusCode : 0;
        if (i == 401) {
            BrokerContext brokerContext = (BrokerContext) owner;
            AppApplication appApplication = brokerContext.app;
            Context context = brokerContext.context;
            appApplication.showAlert(context, context.getString(R.string.session_expired_title), brokerContext.context.getString(R.string.session_expired_message), "sessionExpired");
        }
        // Rethrowing makes Volley stop and deliver the error to the request's error listener.
        throw volleyerror;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}

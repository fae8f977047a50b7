package app.rootcheck;

import P8.P_2;
import P8.Y_2;
import P8.g0_2;

import android.content.Context;

import java.util.List;

import app.order.RetryPolicyFactory;

public final class RootDetector {
    public final U8.d_2 scope;
    public final long timeoutMillis;
    public RetryPolicyFactory rootBeer;
    public List checks;
    public long timestamp;

    // Creates the root checker, the coroutine scope and the timeout
    public RootDetector(Context context) {
        // Always true here, because the field has no initializer, so every detector builds its own
        // instance.
        if (this.rootBeer == null) {
            this.rootBeer = new RetryPolicyFactory(2, context);
        }
        W8.f_2 defaultDispatcher = g0_2.a;
        this.scope = P_2.a(W8.e_2.f);  // Initialize scope
        // 10000 ms is ten seconds.
        this.timeoutMillis = 10000L;
    }

    // Provides the RootBeer instance, failing if it was never set
    public final RetryPolicyFactory getRootBeer() {
        if (rootBeer != null) {
            return rootBeer;
        } else {
            E8.n_2.i("rootBeer");
            // If the call above returns, throw null still ends the method with a
            // NullPointerException.
            throw null;
        }
    }

    // Run root check and return result
    public final boolean checkRoot() {
        // Taken before the async work starts and passed to CacheRefresh together with this
        // detector.
        long startTime = System.currentTimeMillis();
        W8.f_2 defaultDispatcher = g0_2.a;
        W8.e_2 dispatcher = W8.e_2.f;
        Y_2 async = P8.i_2.a(
                scope,
                dispatcher,
                new CacheRefresh(this, startTime, null),
                2
        );

        return (Boolean) P8.i_2.d(
                t8.k_2.d,
                new ServiceStatusCheck(async, null)
        );
    }
}

package app.rootcheck;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RootDetector {
    public final CoroutineScope scope;
    public final long timeoutMillis;
    public RootChecks rootBeer;
    public List checks;
    public long timestamp;

    // Creates the root checker, the coroutine scope and the timeout
    public RootDetector(Context context) {
        // Always true here, because the field has no initializer, so every detector builds its own
        // instance.
        if (this.rootBeer == null) {
            this.rootBeer = new RootChecks(context);
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());  // Initialize scope
        // 10000 ms is ten seconds.
        this.timeoutMillis = 10000L;
    }

    // Provides the RootBeer instance, failing if it was never set
    public final RootChecks getRootBeer() {
        if (rootBeer != null) {
            return rootBeer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootBeer");
            // If the call above returns, throw null still ends the method with a
            // NullPointerException.
            throw null;
        }
    }

    // Run root check and return result
    public final boolean checkRoot() {
        // The checks run on the IO dispatcher (cached for timeoutMillis); a failure counts as
        // not rooted. Blocks the calling (background) thread until they finish.
        return CacheRefreshKt.checkRootBlocking(this);
    }
}

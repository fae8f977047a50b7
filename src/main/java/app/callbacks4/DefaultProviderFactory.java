package app.callbacks4;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

/**
 * Returns a new RetainedLifecycleImpl on every get call, with no caching.
 */
public final class DefaultProviderFactory implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}

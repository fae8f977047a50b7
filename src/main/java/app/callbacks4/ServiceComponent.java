/*
 * Holds the activity-retained objects: the shared holder and one lazily made retained lifecycle,
 * created on first use.
 */
package app.callbacks4;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceComponent implements app.hilt.ActivityEntryPoint, app.hilt.ActivityRetainedEntryPoint, GeneratedComponent {
    public final Provider factory;
    public final LazyServiceHolder appContext;
    public final ServiceComponent self;

    public ServiceComponent(LazyServiceHolder appContext) {
        ServiceComponent serviceComponent = this;
        this.self = serviceComponent;
        this.appContext = appContext;
        // DoubleCheck caches the first RetainedLifecycleImpl, so later get calls return that same
        // instance.
        this.factory = DoubleCheck.provider(new DefaultProviderFactory());
    }

}

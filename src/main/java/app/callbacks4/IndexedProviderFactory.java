/*
 * Hands out application-level objects chosen by a fixed index set at construction. Each get call
 * builds a new object for index 0 or 1, returns the existing application for index 2, and rejects
 * any other index.
 */
package app.callbacks4;

import app.update.DispatcherProvider;
import app.util2.UserSession;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IndexedProviderFactory implements Provider, app.scope.Provider2 {
    public final LazyServiceHolder appContext;
    public final int index;

    public IndexedProviderFactory(LazyServiceHolder appContext, int index) {
        this.appContext = appContext;
        this.index = index;
    }

    @Override
    public final Object get() {
        LazyServiceHolder holder = appContext;
        int id = index;
        switch(id) {
            case 0:
                // The host's application context is cast to InjectedApplication; any other type
                // fails here with a ClassCastException.
                InjectedApplication applicationHost = (InjectedApplication) holder.host.applicationContext;
                // Throws if the application is null, so a UserSession is never built without one.
                Preconditions.checkNotNullFromProvides(applicationHost);
                return new UserSession(applicationHost);
            case 1:
                return new DispatcherProvider();
            case 2:
                InjectedApplication application = (InjectedApplication) holder.host.applicationContext;
                Preconditions.checkNotNullFromProvides(application);
                return application;
        }
        // Reached only for an index other than 0, 1 or 2; the bad index becomes the error's
        // message.
        throw new AssertionError(id);
    }
}

/*
 * Component factory that ignores the container and returns the object from ExecutorsRegistrar.a,
 * cast to a ScheduledExecutorService.
 */
package app.executors;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import app.components.ComponentContainer;
import app.components.ComponentProvider;

public final class DefaultExecutorProvider implements ComponentProvider {
    @Override
    public Object create(ComponentContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }
}

package app.hilt;

import app.callbacks4.InjectedApplication;
import app.callbacks4.LazyServiceHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

public final class SingletonComponentHolder implements GeneratedComponentManager {

    /**
     * Its recyclerView field must hold an InjectedApplication, or the first generatedComponent
     * call throws ClassCastException.
     */
    public final InjectedApplication module;

    public volatile LazyServiceHolder component;

    public final Object lock = new Object(); // Lock object for synchronization

    public SingletonComponentHolder(InjectedApplication module) {
        this.module = module;
    }

    @Override
    public Object generatedComponent() {
        // Check if the component is already created (first check without lock)
        if (component == null) {
            // Synchronize to ensure only one thread can create the component
            synchronized (lock) {
                // Check again if the component was created by another thread while waiting for the lock
                if (component == null) {
                    // Built at most once per holder; the volatile write makes it visible to
                    // threads that skip the lock.
                    component = new LazyServiceHolder(new ApplicationContextModule(this.module));
                }
            }
        }
        // Return the existing or newly created component
        return component;
    }
}

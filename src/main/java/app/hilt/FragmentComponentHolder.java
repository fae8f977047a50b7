package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;


import app.callbacks4.AppDependencies;
import app.callbacks4.AppModule;

import dagger.hilt.EntryPoints;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the fragment-scoped AppModule lazily from the component of the Activity hosting the
 * fragment.
 */
public final class FragmentComponentHolder implements GeneratedComponentManager {

    public final Fragment fragment;

    public volatile AppModule component;
    public final Object lock = new Object(); // Lock for synchronization

    public FragmentComponentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        // Check if the component is already initialized (without synchronization for performance)
        if (component == null) {
            // If not initialized, synchronize to ensure thread-safe initialization
            synchronized (lock) {
                // Check again within the synchronized block to prevent multiple threads from creating it
                if (component == null) {
                    // Create the AppModule
                    component = createComponent();
                }
            }
        }
        // Return the initialized (or already existing) component
        return component;
    }

    public final AppModule createComponent() {
        Fragment fragment = this.fragment;
        Object host = fragment.getHost();
        // Fails with NullPointerException when the fragment has no host yet, or the host yields
        // null.
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        // The host value must itself be a GeneratedComponentManager; the message names the class actually
        // found.
        Preconditions.checkState(host instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                host.getClass());

        AppDependencies dependencies = (AppDependencies) EntryPoints.get(host,
                FragmentEntryPoint.class);

        // The fragment component reuses appContext and self from the Activity's AppDependencies.
        return new AppModule(dependencies.appContext, dependencies.self);
    }

    // Strips context wrappers until an Activity or a non-wrapper context is reached.
    public static final Context unwrapContext(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context;
    }
}

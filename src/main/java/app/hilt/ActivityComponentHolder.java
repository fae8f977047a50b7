package app.hilt;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import app.callbacks4.AppDependencies;
import app.callbacks4.ServiceComponent;

import dagger.hilt.EntryPoints;

import dagger.hilt.internal.GeneratedComponentManager;

/*
 * Lazily creates and holds the AppDependencies for a specific Activity instance.
 * The parent component is kept across configuration changes by a ViewModel.
 */
public final class ActivityComponentHolder implements GeneratedComponentManager {

    /**
     * The Activity this holder serves; its Application must implement GeneratedComponentManager, or
     * createComponent throws IllegalStateException.
     */
    public final Activity activity;
    public final ViewModelComponentHolder viewModelHolder; // Holder responsible for getting the ViewModel
    public volatile AppDependencies component;
    public final Object lock = new Object();

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
        // This cast requires every Activity passed in to be a ComponentActivity; any other Activity
        // fails here with ClassCastException.
        this.viewModelHolder = new ViewModelComponentHolder((ComponentActivity) activity);
    }

    // Lazily creates and provides the Activity-scoped AppDependencies.
    @Override
    public Object generatedComponent() {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // component is built, and the inner one stops two waiting threads from building two
        // components.
        if (component == null) {
            synchronized (lock) { // Ensure thread safety for lazy initialization
                if (component == null) {
                    component = createComponent(); // Create the component if it doesn't exist
                }
            }
        }
        return component;
    }

    // Creates the Activity-scoped AppDependencies.
    // It finds the parent ServiceComponent through the retained-component holder
    // and uses it to create the new Activity-scoped component.
    public final AppDependencies createComponent() {
        // Ensure the Application is a GeneratedComponentManager
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            // The message separates a plain android.app.Application (manifest name missing) from
            // any other Application class.
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (Application.class.equals(activity.getApplication().getClass()) ?
                            "Did you forget to specify your Application's class name in your manifest's <application />'s "
                                    + "android:name attribute?"
                            : "Found: " + activity.getApplication().getClass()));
        }

        // Find the parent ServiceComponent through the retained-component holder
        ServiceComponent serviceComponent = (ServiceComponent) EntryPoints.get(viewModelHolder, ActivityEntryPoint.class);

        // The Activity component reuses appContext and self from the retained parent.
        return new AppDependencies(serviceComponent.appContext, serviceComponent.self);
    }

    // Provides the RetainedState held by the ActivityRetainedViewModel.
    public final RetainedState getRetainedComponent() {
        // ViewModelProvider returns the same ViewModel instance across configuration changes.
        return new ViewModelProvider(viewModelHolder.owner, new ViewModelFactory(viewModelHolder.activityContext))
                .get(ActivityRetainedViewModel.class).retainedComponent; // Get the component from the ViewModel
    }
}

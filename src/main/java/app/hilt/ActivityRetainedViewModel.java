package app.hilt;

import androidx.lifecycle.ViewModel;

import app.callbacks4.ServiceComponent;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

//ViewModel to hold the retained component across configuration changes.
public final class ActivityRetainedViewModel extends ViewModel {

    public final ServiceComponent component;
    public final RetainedState retainedComponent;

    public ActivityRetainedViewModel(ServiceComponent component, RetainedState retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Runs when the ViewModelStore is cleared, not on a configuration change; only then is the
     * retained lifecycle from the component's factory cleared.
     */
    @Override
    public final void onCleared() {
        // Get the retained lifecycle from the component and clear it.
        ((RetainedLifecycleImpl) ((ServiceComponent) EntryPoints.get(component, ActivityRetainedEntryPoint.class))
                .factory.get()).dispatchOnCleared();
    }
}

package app.hilt;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import app.callbacks4.ServiceComponent;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ViewModelComponentHolder implements GeneratedComponentManager {

    public final ComponentActivity owner;

    /**
     * Same instance as owner; it is passed to ViewModelFactory, while owner acts as the
     * ViewModelStoreOwner.
     */
    public final ComponentActivity activityContext;

    public volatile ServiceComponent component;

    public final Object lock = new Object();

    public ViewModelComponentHolder(ComponentActivity owner) {
        this.owner = owner;
        activityContext = owner;
    }

    @Override
    public Object generatedComponent() {
        // A recreated Activity gets a new holder, but the provider hands back the stored
        // ViewModel, so this field resolves to the same retained ServiceComponent.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {

                    // Find the ActivityRetainedViewModel instance using ViewModelProvider.
                    // ViewModelProvider manages the creation and retrieval of this ViewModel,
                    // ensuring the same instance is used across configuration changes and
                    // that its onCleared() method is called when the associated scope is destroyed.
                    ActivityRetainedViewModel viewModel =
                            new ViewModelProvider(owner, new ViewModelFactory(activityContext)).
                                    get(ActivityRetainedViewModel.class);

                    // Get the retained ServiceComponent from the ActivityRetainedViewModel.
                    // This component holds the dependencies that should survive activity recreation
                    // (e.g., due to configuration changes).
                    component = viewModel.component;
                }
            }
        }
        return component;
    }
}

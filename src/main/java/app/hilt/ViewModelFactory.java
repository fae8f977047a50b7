/*
 * Builds the ActivityRetainedViewModel for ViewModelProvider. It gets the application-level
 * LazyServiceHolder through an entry point and wraps it in a new ServiceComponent. That component
 * is paired with a fresh RetainedState carrying the creation extras. modelClass is not consulted,
 * so every call returns an ActivityRetainedViewModel.
 */
package app.hilt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import app.callbacks4.LazyServiceHolder;
import app.callbacks4.ServiceComponent;

import dagger.hilt.android.EntryPointAccessors;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentActivity componentHolder;

    public ViewModelFactory(ComponentActivity componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        RetainedState state = new RetainedState();
        // The extras are kept in the retained state so they outlive this call.
        state.creationExtras = extras;

        // fromApplication resolves the entry point through the activity's application, so every
        // activity shares the same singleton holder.
        LazyServiceHolder self = ((LazyServiceHolder) EntryPointAccessors.fromApplication(componentHolder, ComponentEntryPoint.class)).self;

        // Create and return the ActivityRetainedViewModel instance.
        return new ActivityRetainedViewModel(new ServiceComponent(self), state);
    }
}

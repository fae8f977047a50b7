/*
 * Hilt sets the saved-state handle and the lifecycle through the fluent setters, and each setter
 * returns this. build() then creates a ProviderModule from the app context holder and service
 * component given to the constructor.
 */
package app.callbacks4;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Hilt's ViewModel component builder for the app's injected ViewModels: it builds the
 * ProviderModule, which supplies them (OnboardingViewModel).
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final LazyServiceHolder appContext;
    public final ServiceComponent serviceComponent;
    /**
     * Stays null until savedStateHandle() is called.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(LazyServiceHolder appContext, ServiceComponent serviceComponent) {
        this.appContext = appContext;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call returns a new ProviderModule; the stored handle and lifecycle are not passed
        // into it.
        return new ProviderModule(appContext, serviceComponent);
    }
}

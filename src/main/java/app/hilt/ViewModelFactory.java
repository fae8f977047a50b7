package app.hilt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.result.BaseActivity;

import app.callbacks4.LazyServiceHolder;
import app.callbacks4.ServiceComponent;

import P0.ComponentLookup;

import q1.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final BaseActivity componentHolder;

    public ViewModelFactory(BaseActivity componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Each call makes a fresh RetainedState holding these extras; ViewModelProvider calls
        // create only when no ActivityRetainedViewModel is stored yet.
        RetainedState state = new RetainedState();
        state.extras = extras;

        LazyServiceHolder self = ((LazyServiceHolder) ComponentLookup.get(componentHolder, ViewModelEntryPoint.class)).self;

        // Create and return the ActivityRetainedViewModel instance.
        return new ActivityRetainedViewModel(new ServiceComponent(self), state);
    }
}

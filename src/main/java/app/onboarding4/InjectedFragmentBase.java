/*
 * Hooks a view-binding fragment into Hilt. It lazily creates a component manager, shares one
 * context wrapper between getContext and the cloned inflater, and wraps the default ViewModel
 * factory with the component's. Both attach callbacks set up the wrapper and then run a one-time
 * step that fetches the component and casts it to Marker2. The Activity overload first requires
 * that any existing wrapper belongs to the activity now attaching.
 */
package app.onboarding4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util2.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link OnboardingFormFragment}: supplies the wrapped fragment
 * context and runs the one-time injection on attach.
 */
public abstract class InjectedFragmentBase<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager<Object> {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag stops a second attach, or the other onAttach overload, from repeating the step.
        if (!injected) {
            injected = true;
            Marker2 marker2 = (Marker2) generatedComponent();
            OnboardingFormFragment onboardingFormFragment = (OnboardingFormFragment) this;
            // A null component would throw NullPointerException here.
            marker2.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper inflaterContextWrapper = contextWrapper;
        // No wrapper yet means a first attach, which passes. An existing wrapper from another
        // activity throws IllegalStateException.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Marker2 marker2 = (Marker2) generatedComponent();
            OnboardingFormFragment onboardingFormFragment = (OnboardingFormFragment) this;
            marker2.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper that exposes the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures that only one manager is created. The volatile write
        // makes it visible to threads that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. Once contextAttached is true, the wrapper keeps being
        // returned even without a host.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper, and every later call reuses it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so ViewModels for this fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the get-context flag when the wrapper is created. It controls whether getContext
     * still returns the wrapper after detach.
     */
    public boolean contextAttached;
    public boolean injected = false;
}

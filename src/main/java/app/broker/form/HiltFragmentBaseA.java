/*
 * Connects ClientOnboardingFragment to its Hilt component and injects its UserSession when it
 * attaches. On attach the fragment's context is wrapped once in a component context wrapper. On
 * first use the FragmentComponentManager is built, and the session is copied from the component's
 * lazy holder into mSession. getContext, the layout inflater and the default ViewModel factory all
 * route through that wrapper or component, so views and ViewModels see injected objects once
 * attach has run.
 */
package app.broker.form;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks4.AppModule;
import app.util2.BaseFragment2;
import app.util2.UserSession;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for {@link ClientOnboardingFragment}.
 */
public abstract class HiltFragmentBaseA<T extends ViewBinding> extends BaseFragment2<T>
        implements GeneratedComponentManager {

    /**
     * Built once from the first attached context and then reused; nothing here clears it, so it
     * outlives a detach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the Hilt flag read when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before injection runs, so injection is attempted at most once even if it throws.
     */
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;

            // The component must be both a StepCallback and an AppModule, and this must be a
            // ClientOnboardingFragment; anything else throws ClassCastException.
            StepCallback component = (StepCallback) generatedComponent();
            ClientOnboardingFragment fragment = (ClientOnboardingFragment) this;
            fragment.mSession = (UserSession) ((AppModule) component).appContext.lazyFirst.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null, and this returns null rather than
        // wrapping null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean equal = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;

        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, as with a retained fragment.
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(
                FragmentComponentManager.createContextWrapper(original, this)
        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with the volatile field, yields exactly one
        // manager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

/*
 * Gives a view-binding fragment its Hilt plumbing: a component manager created on first use, one
 * context wrapper that both getContext and the layout inflater hand out, and a default ViewModel
 * factory routed through the fragment component. Both attach callbacks build the wrapper first and
 * then, guarded by the injected flag, fetch the component once, cast it and read the application
 * context from its provider. The Activity overload also checks that an already wrapped fragment is
 * being attached to the same activity again, which keeps the wrapper and component tied to one
 * host.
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

import app.callbacks4.AppModule;

/**
 * Hilt base for {@link JointHoldersFragment}: supplies the wrapped fragment
 * context and runs the one-time injection on attach.
 */
public abstract class ComponentFragmentBase<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager<Object> {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag limits injection to one run per instance, even though both onAttach overloads
        // reach this block and a fragment can be attached more than once.
        if (!injected) {
            injected = true;
            ActionMarker actionMarker = (ActionMarker) generatedComponent();
            JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) this;
            Context appContext = (Context) ((AppModule) actionMarker).appContext.contextProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper inflaterContextWrapper = contextWrapper;
        // On the first attach the wrapper is still null and the check passes. On a later attach
        // the existing wrapper's activity must be the new one, otherwise checkState throws
        // IllegalStateException with this message.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ActionMarker actionMarker = (ActionMarker) generatedComponent();
            JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) this;
            Context appContext = (Context) ((AppModule) actionMarker).appContext.contextProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of the parent inflater, so views inflated for
        // this fragment see a context that carries the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // null test inside the lock stops two racing threads from each building a manager.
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
        // Before attach this returns null. Once initContextWrapper has set contextAttached, the
        // existing wrapper is returned even while super.getContext() is null.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and later calls keep it; this is why
        // onAttach(Activity) compares its activity before reusing it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets ViewModels requested by this fragment be created
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Written only in initContextWrapper from the get-context flag. When true, getContext keeps
     * returning the wrapper after the host is gone.
     */
    public boolean contextAttached;
    public boolean injected = false;
}

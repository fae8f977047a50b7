/*
 * Hilt support for a BaseFragment subclass, in the same shape as the view-binding variant. The
 * component context wrapper and the FragmentComponentManager are created lazily and kept on the
 * instance. Either onAttach overload prepares the wrapper and then calls initializeInjector a
 * single time. Inflation, the default ViewModel factory and getContext all go through the
 * Hilt-wrapped context.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import lorvabex.utils.BaseFragment;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built lazily from the base context and kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Fetched together with the wrapper; true lets getContext return the wrapper even when the
     * base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that a manager published inside the lock is visible to the unlocked read in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards initializeInjector so that re-attaching does not run it a second time.
     */
    public boolean injected = false;

    // Only checks the component's type and that it is present; nothing is injected.
    protected void initializeInjector() {
        HiltEntryPoint injector = (HiltEntryPoint) generatedComponent();
        // Requires the concrete instance to be a CapitalGainReportFragment; any other subclass
        // fails this cast at attach.
        CapitalGainReportFragment fragment = (CapitalGainReportFragment) this;
        injector.getClass();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, because no wrapper exists yet; a later attach to a different
        // activity fails it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        initializeInjector();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        initializeInjector();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper, so views it inflates carry this fragment's
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock, second check under it, so at most one manager is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the fix flag was set while the context still existed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}

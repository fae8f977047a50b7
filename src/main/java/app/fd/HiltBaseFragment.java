/*
 * Connects a Hilt component to a fragment's lifecycle. On attach it builds a context wrapper bound
 * to the fragment and then injects the user session once. getContext returns that wrapper and
 * layout inflaters are cloned onto one, so views and injected code share one component. The
 * component manager is created lazily under a lock. The injection casts this to ShareBondFragment,
 * so a subclass of any other type throws ClassCastException on first attach.
 */
package app.fd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager {
    /**
     * Null until first built from the base context; after that the same wrapper is returned for
     * the fragment's lifetime.
     */
    public ContextWrapper componentManager;
    public boolean contextCreated;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes the session lookup happen
     * only once.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built once and returned by getContext() from then on. contextCreated records
            // FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the lookup, so if the provider throws, a later attach does not try the
            // injection again.
            injected = true;
            Object bf = generatedComponent();
            ((ShareBondFragment) this).session = (UserSession) ((AppModule) bf).appContext.userSessionProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextCreated is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ContextWrapper = this.componentManager;
        // The wrapper stays tied to the first activity, so reattaching to a different one fails
        // this state check with an exception.
        Preconditions.checkState(ContextWrapper == null || FragmentComponentManager.findActivity(ContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the wrapper context, so inflated views see the same context as
        // getContext().
        return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets ViewModels requested from this fragment get
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a manager.
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

}

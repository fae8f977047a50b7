/*
 * Supplies the Hilt wiring for a view-binding fragment. It creates a component manager lazily,
 * hands out a single context wrapper through both getContext and the cloned layout inflater, and
 * routes the default ViewModel factory through the component. Each attach callback builds the
 * wrapper first and then runs the injection step once, which fetches the component and casts it to
 * Marker. The Activity overload first requires that a fragment with an existing wrapper is
 * reattached only to that wrapper's activity.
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
 * Hilt base for {@link NomineeFragment}: supplies the wrapped fragment
 * context and runs the one-time injection on attach.
 */
public abstract class FormFragmentBase<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager<Object> {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can reach this block, so the flag keeps the step to a single run
        // per instance.
        if (!injected) {
            injected = true;
            Marker marker = (Marker) generatedComponent();
            NomineeFragment nomineeFragment = (NomineeFragment) this;
            // getClass on the component throws NullPointerException if the component is null.
            marker.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper inflaterContextWrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Marker marker = (Marker) generatedComponent();
            NomineeFragment nomineeFragment = (NomineeFragment) this;
            marker.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views against a wrapper of the parent inflater, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null test under the lock ensure that only one manager
        // is ever assigned, even when threads race here.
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
        // Null is returned before attach unless contextAttached is already true, in which case the
        // stored wrapper is returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and then kept for the life of the instance.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModels requested by this fragment be built through the component instead of the
        // plain default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the get-context flag when the wrapper is built. It decides whether getContext still
     * returns the wrapper after detach.
     */
    public boolean contextAttached;
    public boolean injected = false;
}

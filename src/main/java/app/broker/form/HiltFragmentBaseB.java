/*
 * Connects SchemeSearchFragment to its Hilt component. Attaching wraps the fragment's context,
 * builds the component manager on demand and copies the UserSession from the component into the
 * fragment's session field. getContext returns null until attach has run, unless the Hilt flag
 * held in contextReady keeps an earlier wrapper. The inflater and the ViewModel factory handed to
 * the fragment are routed through that same wrapper and component.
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
 * Base class for {@link SchemeSearchFragment}.
 */
public abstract class HiltFragmentBaseB<T extends ViewBinding> extends BaseFragment2<T>
        implements GeneratedComponentManager {

    /**
     * Set once in ensureComponentContext and never reset, so later calls reuse the wrapper from
     * the first attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;

    /**
     * Volatile so a manager created inside the lock is fully visible to threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Flipped before the session is fetched, so a second attach never injects again.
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

            // Casts the component to FormCallback and then to AppModule; lazyFirst.get() supplies
            // the UserSession stored in session.
            FormCallback appComponent = (FormCallback) generatedComponent();
            SchemeSearchFragment fragment = (SchemeSearchFragment) this;
            fragment.session = (UserSession) ((AppModule) appComponent).appContext.lazyFirst.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while no base context exists and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // True on the first attach, or when the existing wrapper still resolves to the same
        // activity.
        boolean equal = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;

        Preconditions.checkState(equal, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The Context overload of super.onAttach may already have run the Activity overload; the
        // null check and injected flag make this pass a no-op.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone get the Hilt wrapper as their context, so they can reach
        // the fragment's component.
        return original.cloneInContext(
                FragmentComponentManager.createContextWrapper(original, this)
        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the default one, so ViewModels for this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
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

/*
 * Gives OtpVerificationFragment a Hilt component context and its injected UserSession. The first
 * attach wraps the fragment's context and then injects. Injecting pulls the lazily built
 * FragmentComponentManager and copies the session from the component's holder. A later attach
 * reuses both the wrapper and the injection, and fails if the wrapper points at a different
 * activity. getContext, the inflater and the ViewModel factory all go through that wrapper or
 * component.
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
 * Base class for {@link OtpVerificationFragment}.
 */
public abstract class HiltFragmentBaseC<T extends ViewBinding> extends BaseFragment2<T>
        implements GeneratedComponentManager {

    /**
     * Wrapper around the base context, built lazily and kept after detach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps handing out the wrapper after the base context becomes null.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Guards injectIfNeeded so session is assigned only once per fragment instance.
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

            // Requires the component to implement OrderDetailsCallback and AppModule and this to
            // be an OtpVerificationFragment, else ClassCastException.
            OrderDetailsCallback component = (OrderDetailsCallback) generatedComponent();
            OtpVerificationFragment fragment = (OtpVerificationFragment) this;
            fragment.session = (UserSession) ((AppModule) component).appContext.lazyFirst.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, super.getContext() is null and the flag is false, so callers get null
        // instead of a wrapper around null.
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

        // A retained fragment reattached to another activity fails here with IllegalStateException
        // before any injection.
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentContext();
        // Repeated calls are harmless: ensureComponentContext skips when a wrapper exists and
        // injectIfNeeded skips once injected is set.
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
        // The unlocked check avoids synchronizing on every call; the second check inside the lock
        // stops two threads from each creating a manager.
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

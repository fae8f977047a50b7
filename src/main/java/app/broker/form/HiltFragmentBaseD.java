/*
 * Binds SchemeMappingFragment to its Hilt component and fills in two injected fields on attach.
 * Attach first wraps the base context in a component context wrapper. It then builds the
 * FragmentComponentManager on demand and copies a UserSession and a Context out of the component's
 * lazy holder. getContext, the layout inflater and the ViewModel factory all route through the
 * wrapper or component, so anything they produce sees the injected graph after attach.
 */
package app.broker.form;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks4.AppModule;
import app.callbacks4.LazyServiceHolder;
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
 * Base class for {@link SchemeMappingFragment}.
 */
public abstract class HiltFragmentBaseD<T extends ViewBinding> extends BaseFragment2<T>
        implements GeneratedComponentManager {

    /**
     * Created from the first attached context and reused thereafter; nothing here resets it on
     * detach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Hilt flag captured with the wrapper; true lets getContext return the wrapper when the base
     * context is null.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before the lookups so injection happens at most once, even if a lookup throws.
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

            // The component must implement FlowListener and AppModule, and this must be a
            // SchemeMappingFragment, or ClassCastException is thrown.
            FlowListener component = (FlowListener) generatedComponent();
            SchemeMappingFragment fragment = (SchemeMappingFragment) this;
            LazyServiceHolder services = ((AppModule) component).appContext;
            fragment.session = (UserSession) services.lazyFirst.get();
            // The Context comes from lazyThird and is stored in the fragment's own context field,
            // apart from the wrapper returned by getContext.
            fragment.context = (Context) services.lazyThird.get();
        }
    }

    @Override
    public final Context getContext() {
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

        // Fails with IllegalStateException when a kept wrapper resolves to a different activity
        // than the one now attaching.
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
        // The clone uses a wrapper around the original inflater, so inflated views can reach the
        // fragment's component.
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
        // Double-checked locking: at most one FragmentComponentManager per fragment, safely
        // published through the volatile field.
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

/*
 * Binds TxnTypeMappingFragment to its Hilt component and injects a UserSession and a Context into
 * it on attach. Attaching wraps the fragment's base context once, then lazily builds the
 * FragmentComponentManager. The session and context are copied from the component's lazy service
 * holder exactly once. From then on getContext returns the wrapper, inflated views get a wrapped
 * context and ViewModels are created through Hilt's factory. Attach must come first: before it,
 * getContext returns null.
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
 * Base class for {@link TxnTypeMappingFragment}.
 */
public abstract class HiltFragmentBaseE<T extends ViewBinding> extends BaseFragment2<T>
        implements GeneratedComponentManager {

    /**
     * Lazily built from the attached context; once set it is reused for the fragment's whole life.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True means the wrapper is still returned by getContext after the base context is lost.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Marks injection as done before it runs, so a repeated attach or a failed lookup never
     * injects twice.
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

            // The component is cast to TxnTypeMappingInjector and AppModule, and this to
            // TxnTypeMappingFragment; any mismatch throws ClassCastException.
            TxnTypeMappingInjector appComponent = (TxnTypeMappingInjector) generatedComponent();
            TxnTypeMappingFragment mappingFragment = (TxnTypeMappingFragment) this;
            LazyServiceHolder services = ((AppModule) appComponent).appContext;
            mappingFragment.session = (UserSession) services.lazyFirst.get();
            // lazyThird supplies the Context kept in mappingFragment.context, separate from the
            // component wrapper that getContext returns.
            mappingFragment.context = (Context) services.lazyThird.get();
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context and with the flag false there is nothing to wrap, so null is
        // returned.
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

        // Reattaching to a different activity while an old wrapper exists throws
        // IllegalStateException.
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentContext();
        // The Activity overload may already have done this work during super.onAttach(Context);
        // the guards in both helpers make it idempotent.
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
        // The lock is taken only while no manager exists, and the recheck inside it keeps creation
        // to one manager per fragment.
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

/*
 * Lets a BaseFragment take part in Hilt injection. getContext and both onAttach overloads go
 * through ensureInjected, which builds one InflaterContextWrapper around the host context.
 * generatedComponent creates a single FragmentComponentHolder under componentLock. The injected
 * flag limits the injection step in onAttach to the first attach. Layout inflaters and the default
 * ViewModel factory are wrapped so that views and view models reach the same component.
 */
package app.network3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks4.AppModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import contextfix.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentHolder;
import app.hilt.InflaterContextWrapper;
import lorvabex.utils.BaseFragment;

/**
 * Base fragment that supplies the component holder and the wrapped context used for injection.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    public InflaterContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built holder to other threads.
     */
    public volatile FragmentComponentHolder generatedComponent;

    public final Object componentLock = new Object();

    /**
     * Set on the first onAttach, so later attaches skip the injection step.
     */
    public boolean injected = false;

    /** Lazily creates the component holder and returns its component. */
    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the holder exists; the second check, inside
        // the lock, stops two threads from each creating a holder.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentHolder(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    // Creates the context wrapper once, from the fragment's own context.
    public final void ensureInjected() {
        if (componentManager == null) {
            componentManager = new InflaterContextWrapper(super.getContext(), this);

            // getContext reads contextReady to decide whether to hand out the wrapper while the
            // fragment has no host context.
            contextReady = ContextUtils.shouldKeepContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When there is no host context and contextReady is false, null is returned instead of a
        // wrapper built around null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureInjected();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = componentManager;
        // A second attach to a different activity would keep a wrapper around the old one, so a
        // mismatch fails at once with an IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentHolder.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injected) {
            injected = true;
            Marker injector = (Marker) generatedComponent();
            SwpFragment fragment = (SwpFragment) this;
            Context context = (Context) ((AppModule) injector).appContext.lazyThird.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            Marker injector = (Marker) generatedComponent();
            SwpFragment fragment = (SwpFragment) this;

            Context context2 = (Context) ((AppModule) injector).appContext.lazyThird.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper lets the views this fragment inflates reach its
        // component.
        return baseInflater.cloneInContext(new InflaterContextWrapper(baseInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

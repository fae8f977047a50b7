/*
 * Gives a view-binding fragment Hilt injection: its context is wrapped in a Hilt component
 * context, the fragment component is built once, and the session and dispatcher fields are filled
 * on first attach. Both onAttach overloads call ensureComponentManager and then injectIfNeeded,
 * and getContext, the layout inflater and the view model factory go through the Hilt wrappers.
 * injectIfNeeded casts this to KycClientsFragment, so that is the only subclass it supports.
 */
package app.broker.kyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.update.DispatcherProvider;
import app.callbacks4.LazyServiceHolder;
import app.callbacks4.AppModule;
import app.util2.BaseFragment2;
import app.util2.UserSession;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.network.ClientComponentProvider;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from Hilt's flag when the wrapper is built; before that it is false, so getContext
     * returns null while the fragment has no base context.
     */
    public boolean hasSuperContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so fields are filled on the first attach only and a failure
     * part-way is not retried.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            // Built from the base context at that moment, so the wrapper is tied to the activity
            // attached then.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ClientComponentProvider clientComponentProvider = (ClientComponentProvider) generatedComponent();
        KycClientsFragment kycClientsFragment = (KycClientsFragment) this;
        LazyServiceHolder appContext = ((AppModule) clientComponentProvider).appContext;
        kycClientsFragment.mSession = (UserSession) appContext.lazyFirst.get();
        kycClientsFragment.dispatcherProvider = (DispatcherProvider) appContext.lazySecond.get();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasSuperContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A later attach to a different activity fails here, since the stored wrapper still points
        // at the first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a Hilt-wrapped clone lets views inflated for this fragment reach its
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the lock is taken only while the manager is
        // null, so concurrent first calls create just one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}

/*
 * Base fragment that wires Hilt dependency injection into a view-binding fragment. A
 * FragmentComponentManager is created lazily under double-checked locking and supplies the
 * generated component. getContext and the layout inflater both go through Hilt's context wrapper,
 * so views and code that ask for a context see the fragment's component. Injection is attempted
 * once, on the first onAttach, guarded by the injected flag, and ensureInjected must run before
 * the wrapper is read.
 */
package app.onboarding4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util2.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.broker.form.AmountValidator;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Holds the Hilt flag read in ensureInjected; when true, getContext returns the existing
     * wrapper even after the base context has become null.
     */
    public boolean needsInjection;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The wrapper and the flag are built from the first non-wrapped context only; later calls keep
     * both unchanged.
     */
    public final void ensureInjected() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.needsInjection = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag false, a null base context (before attach or after detach) yields null
        // rather than a stale wrapper.
        if (super.getContext() == null && !this.needsInjection) {
            return null;
        }
        ensureInjected();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, because the wrapper built on the first
        // attach would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // Only the casts and getClass run here. A subclass that is not an AmountValidator
            // throws ClassCastException on its first attach.
            GoalAdapter goalAdapter = (GoalAdapter) generatedComponent();
            AmountValidator amountValidator = (AmountValidator) this;
            goalAdapter.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            GoalAdapter goalAdapter = (GoalAdapter) generatedComponent();
            AmountValidator amountValidator = (AmountValidator) this;
            goalAdapter.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone bound to the Hilt wrapper, so views inflated by this fragment get
        // the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory so injected ViewModels can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

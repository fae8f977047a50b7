/*
 * Abstract view-binding fragment base that connects a fragment to Hilt. The component manager is
 * created lazily under a lock. The base context is wrapped once, on the first attach or the first
 * getContext. Either onAttach overload runs injectOnce, which uses a flag so injection happens
 * only once. Injection casts this to BankDetailsFragment and stores a context from AppModule into
 * its mContext field, so a subclass that is not a BankDetailsFragment fails on attach. Layout
 * inflaters and the default ViewModel factory are also routed through Hilt.
 */
package app.onboarding4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util2.BaseFragment2;
import app.callbacks4.AppModule;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager {

  /**
   * volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
    if (this.componentManager == null) {
      Object lock = this.componentLock;
      synchronized (lock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  public app.hilt.InflaterContextWrapper contextWrapper;
  /**
   * Result of the Hilt getContext-fix flag lookup. When true, getContext keeps returning the
   * existing wrapper even after the base context becomes null.
   */
  public boolean hasContextPassed;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once per instance. Later attaches reuse the first wrapper, which is why
      // onAttach(Activity) checks that the new activity matches it.
      this.contextWrapper = new app.hilt.InflaterContextWrapper(super.getContext(), this);
      this.hasContextPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null instead of building a wrapper around a null base context.
    if (super.getContext() == null && !hasContextPassed) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

  @Override
  public final void onAttach(Activity parentActivity) {
    super.onAttach(parentActivity);
    // Fails when the fragment is attached again to a different activity than the one its existing
    // wrapper was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == parentActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call clones the inflater into a fresh wrapper, so views inflated through it resolve
    // against this fragment's Hilt component.
    return inflater.cloneInContext(new app.hilt.InflaterContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt-injected ViewModels are created from this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Performs the member injection only once per fragment instance.
  public final void injectOnce() {
    // The flag is set before the lookup, so a failing cast or lookup is not retried on a later
    // attach.
    if (!this.injected) {
      this.injected = true;
      MarkerInterface2 injector = (MarkerInterface2) this.generatedComponent();
      BankDetailsFragment fragment = (BankDetailsFragment) this;
      fragment.mContext = (Context) ((AppModule) injector).appContext.lazyThird.get();
    }
  }
}

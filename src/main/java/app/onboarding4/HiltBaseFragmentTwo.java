/*
 * Abstract view-binding fragment base that connects a fragment to Hilt, in the same way as the
 * sibling base but for a different subclass. The component manager is created lazily under a lock.
 * The context wrapper is built once, and injectOnce runs from either onAttach overload, guarded by
 * a flag. Injection casts this to KraDetailsFragment and fills its mContext from AppModule, so
 * attaching any other subclass throws ClassCastException. Inflaters and the default ViewModel
 * factory are routed through Hilt.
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

public abstract class HiltBaseFragmentTwo<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager {

  /**
   * volatile, so the first, unlocked null check reads a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the inner check ensures only one manager is ever created, even when
    // two threads race.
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
   * Set from the Hilt getContext-fix flag when the wrapper is built. When true, getContext returns
   * the wrapper even after the base context becomes null.
   */
  public boolean hasContextPassed;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper. It stays tied to the first activity, which the
      // Activity overload of onAttach checks against.
      this.contextWrapper = new app.hilt.InflaterContextWrapper(super.getContext(), this);
      this.hasContextPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Not yet attached: returns null instead of wrapping a null base context.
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
        // Throws when a re-attach brings a different activity than the one the existing wrapper
        // belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == parentActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A fresh wrapper per call makes views inflated through this inflater resolve against the
    // fragment's Hilt component.
    return inflater.cloneInContext(new app.hilt.InflaterContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is wrapped so Hilt-injected ViewModels come from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Performs the member injection only once per fragment instance.
  public final void injectOnce() {
    // Because the flag is set first, a throwing cast or lookup is not attempted again on the next
    // attach.
    if (!this.injected) {
      this.injected = true;
      MarkerInterface injector = (MarkerInterface) this.generatedComponent();
      KraDetailsFragment fragment = (KraDetailsFragment) this;
      fragment.mContext = (Context) ((AppModule) injector).appContext.lazyThird.get();
    }
  }
}

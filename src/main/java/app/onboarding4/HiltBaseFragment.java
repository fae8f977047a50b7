package app.onboarding4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util2.BaseFragment2;
import di.FragmentComponentImpl;

/**
 * Base fragment that builds its injection component lazily and wraps its context. Inflated views
 * and callers of getContext then see the wrapped context, not the raw one.
 */
public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment2<T> implements t5.b_2 {

  public volatile r5.j componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object j() {
    // Double-checked locking. The volatile field makes the unlocked read safe, and the lock means
    // only one component manager is ever created.
    if (this.componentManager == null) {
      Object lock = this.componentLock;
      synchronized (lock) {
        if (this.componentManager == null) {
          this.componentManager = new r5.j(this);
        }
      }
    }

    return this.componentManager.j();
  }

  public r5.m_2 contextWrapper;
  public boolean hasContextPassed;

  /**
   * The wrapper is created only once. Later attaches reuse it, and the Activity overload relies on
   * that to detect reattachment to another activity.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      this.contextWrapper = new r5.m_2(super.getContext(), this);
      this.hasContextPassed = P7.M_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null, like a plain fragment, unless the flag recorded when the
    // wrapper was created says otherwise.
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
    // Fails when a wrapper already exists for a different activity, which means this fragment
    // instance was kept across activities.
    t5.c_2.a(contextWrapper == null || r5.j.b(contextWrapper) == parentActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(new r5.m_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return C8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  // Performs the member injection only once per fragment instance.
  public final void injectOnce() {
    // The flag is set before injecting, so repeated attach calls inject only once. The cast
    // requires the concrete instance to be a BankDetailsFragment.
    if (!this.injected) {
      this.injected = true;
      MarkerInterface2 injector = (MarkerInterface2) this.j();
      BankDetailsFragment fragment = (BankDetailsFragment) this;
      fragment.context = (Context) ((FragmentComponentImpl) injector).appComponent.contextProvider.get();
    }
  }
}

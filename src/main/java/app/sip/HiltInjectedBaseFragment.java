/*
 * Adds Hilt-style injection to a view-binding fragment: it lazily builds a
 * FragmentComponentHolder, wraps the fragment's context in an InflaterContextWrapper, and on
 * attach copies a DispatcherProvider from the component into the subclass. Both onAttach overloads
 * call ensureComponentManager and then inject, so the wrapper exists before getContext hands it
 * out. getContext, onGetLayoutInflater and the view-model factory all go through the wrapper or
 * the component, so inflated views and view models see the injected context. The component holder
 * is built once under a lock and reused by later calls.
 */
package app.sip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import contextfix.ContextUtils;

import app.update.DispatcherProvider;

import app.hilt.FragmentComponentHolder;
import app.hilt.InflaterContextWrapper;

import app.callbacks4.AppModule;

import app.util2.BaseFragment2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.onboarding5.ApiService;

public abstract class HiltInjectedBaseFragment<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager {
   public InflaterContextWrapper componentManager;
   public boolean disableGetContextFix;
   public volatile FragmentComponentHolder generatedComponentManager;
   /**
    * Guards the one-time creation of generatedComponentManager in generatedComponent.
    */
   public final Object componentManagerLock;
   public boolean injected;

   public HiltInjectedBaseFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper only on the first call, from the fragment's raw context. It also records
    * whether the getContext fix is disabled, which getContext reads once the raw context becomes
    * null.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new InflaterContextWrapper(super.getContext(), this);
         this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         // The flag is set before the component lookup, so a later attach through either onAttach
         // overload skips injection.
         this.injected = true;
         // inject assumes the concrete fragment is a TransactionTabsFragment; for any other
         // subclass the cast below throws ClassCastException.
         ApiService component = (ApiService) this.generatedComponent();
         ((TransactionTabsFragment) this).dispatcherProvider = (DispatcherProvider) ((AppModule) component).appContext.dispatcherProviderProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      // While detached this returns null, unless the fix is disabled; in that case it returns the
      // wrapper and builds it first if it does not exist yet.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final void onAttach(Activity activity) {
      // Throws if a later attach brings a
      // different Activity than the one wrapped.
      super.onAttach(activity);
      InflaterContextWrapper contextWrapper = this.componentManager;
      // Passes on the first attach (no wrapper yet) and when the existing wrapper unwraps to the
      // same Activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentHolder.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a wrapper means views this fragment inflates get the wrapped
      // context rather than the plain activity.
      return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models are created through the fragment's component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the volatile field lets this unlocked check see a fully built
      // holder, and the second check inside the lock stops two threads from each creating one.
      if (this.generatedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentHolder(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }
}

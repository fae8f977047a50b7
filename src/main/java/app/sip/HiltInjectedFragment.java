/*
 * Adds Hilt-style injection to a view-binding fragment whose concrete class is
 * ScheduleDetailsFragment, filling its UserSession from the app component when the fragment
 * attaches. The InflaterContextWrapper is built lazily around the raw context and returned by
 * getContext. The layout inflater and the default view-model factory are routed through the same
 * wrapper and component. The FragmentComponentHolder is created once under componentManagerLock
 * and reused.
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

import app.hilt.FragmentComponentHolder;
import app.hilt.InflaterContextWrapper;

import app.callbacks4.AppModule;

import app.util2.BaseFragment2;
import app.util2.UserSession;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.sip.SipFormEntryPoint;

public abstract class HiltInjectedFragment<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager {
   public InflaterContextWrapper componentManager;
   public boolean disableGetContextFix;
   public volatile FragmentComponentHolder generatedComponentManager;
   /**
    * Lock for the single creation of generatedComponentManager.
    */
   public final Object componentManagerLock;
   public boolean injected;

   public HiltInjectedFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Creates the wrapper only once. The getContext-fix flag is read from the same raw context at
    * that moment and is not refreshed later.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new InflaterContextWrapper(super.getContext(), this);
         this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         // Setting the flag first makes any repeat attach a no-op for injection.
         this.injected = true;
         // The cast below requires the concrete class to be ScheduleDetailsFragment; any other
         // subclass throws ClassCastException.
         SipFormEntryPoint component = (SipFormEntryPoint) this.generatedComponent();
         ((ScheduleDetailsFragment) this).session = (UserSession) ((AppModule) component).appContext.userSessionProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null when the raw context is gone and the fix is enabled; otherwise it returns the
      // wrapper, creating it if needed.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final void onAttach(Activity activity) {
      // Throws if a second attach brings a
      // different Activity than the one already wrapped.
      super.onAttach(activity);
      InflaterContextWrapper contextWrapper = this.componentManager;
      // Holds on the first attach, when there is no wrapper yet, and on a repeat attach with the
      // same Activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentHolder.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflating through a clone bound to the wrapper gives this fragment's views the wrapped
      // context.
      return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets view models for this fragment be created through its component, with the default
      // factory as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The first check runs without the lock; volatile makes the published holder visible, and
      // the re-check under the lock prevents a second instance.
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

/*
 * Hilt view-model component with exactly one view-model factory. It creates a PresenterSupplier
 * bound to itself and the shared LazyServiceHolder, and registers it under the onboarding key so
 * Hilt's factory can create that view model on request. The assisted-injection map stays empty.
 */
package app.callbacks4;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ProviderModule implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
   public final LazyServiceHolder component;
   public final PresenterSupplier supplier;

   public ProviderModule(LazyServiceHolder component, ServiceComponent serviceComponent) {
      this.component = component;
      // Passing this lets the supplier read the module's component when it builds the repository.
      // The single supplier is kept and creates a new view model on each request.
      this.supplier = new PresenterSupplier(component, this);
   }

   /** The injected ViewModels by class: OnboardingViewModel, built by the supplier. */
   @Override
   @SuppressWarnings({"unchecked", "rawtypes"})
   public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The cast through raw Provider turns off generic checks so the supplier fits the
      // Provider<ViewModel> slot. LazyClassKeyMap wraps the single entry for Hilt's lookup by
      // class.
      return LazyClassKeyMap.of(Collections.singletonMap(AppDependencies.ONBOARDING_VIEW_MODEL, (Provider<ViewModel>) (Provider) supplier));
   }

   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No assisted view models are registered.
      return Collections.emptyMap();
   }
}

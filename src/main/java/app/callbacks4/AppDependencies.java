package app.callbacks4;

import app.elnolio.ElnoLioEntryPoint;
import app.callbacks3.CallbacksEntryPoint;
import app.onboarding4.MenuClickListener;
import app.onboarding4.OnboardingEntryPoint;
import app.order.OrderEntryPoint;
import app.transaction.callbacks.TransactionEntryPoint;

import java.util.Collections;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

/**
 * Builds DefaultViewModelFactories.InternalFactoryFactory instances from the shared holder and service component that it was constructed
 * with.
 */
public final class AppDependencies implements DefaultViewModelFactories.ActivityEntryPoint, app.hilt.FragmentEntryPoint, GeneratedComponent, SipRequest, ElnoLioEntryPoint, MenuClickListener, OnboardingEntryPoint, CallbacksEntryPoint, OrderEntryPoint, TransactionEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final LazyServiceHolder appContext;
    public final ServiceComponent serviceComponent;
    public final AppDependencies self = this;

    public AppDependencies(LazyServiceHolder appContext, ServiceComponent serviceComponent) {
        this.appContext = appContext;
        this.serviceComponent = serviceComponent;
    }

    /** The class name of the one injected ViewModel (Hilt's key for it). */
    public static final String ONBOARDING_VIEW_MODEL = "app.onboarding3.OnboardingViewModel";

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt's factory builds the ViewModels named in the key map through the builder; any
        // other ViewModel comes from the default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                LazyClassKeyMap.of(Collections.singletonMap(ONBOARDING_VIEW_MODEL, Boolean.TRUE)),
                new ViewModelBuilder(appContext, serviceComponent));
    }

    /** Builds the fragment component (AppModule) that Hilt's FragmentComponentManager asks for a fragment of this activity. */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new AppModule(appContext, self);
            }
        };
    }

}

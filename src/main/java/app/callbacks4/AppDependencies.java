package app.callbacks4;

import app.elnolio.ElnoLioEntryPoint;
import app.callbacks3.CallbacksEntryPoint;
import app.factories.SipForm;
import app.onboarding4.MenuClickListener;
import app.onboarding4.OnboardingEntryPoint;
import app.order.OrderEntryPoint;
import app.transaction.callbacks.TransactionEntryPoint;

import java.util.Collections;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import app.onboarding5.DefaultRetryPolicy;

/**
 * Builds DefaultViewModelFactories.InternalFactoryFactory instances from the shared holder and service component that it was constructed
 * with.
 */
public final class AppDependencies implements DefaultViewModelFactories.ActivityEntryPoint, r5.i_2, GeneratedComponent, DefaultRetryPolicy, SipRequest, ElnoLioEntryPoint, MenuClickListener, OnboardingEntryPoint, CallbacksEntryPoint, OrderEntryPoint, TransactionEntryPoint {
    public final LazyServiceHolder appContext;
    public final ServiceComponent serviceComponent;
    public final AppDependencies self = this;

    public AppDependencies(LazyServiceHolder appContext, ServiceComponent serviceComponent) {
        this.appContext = appContext;
        this.serviceComponent = serviceComponent;
    }

    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The map has exactly one entry, "G5.g" set to true, and Collections.singletonMap makes it
        // immutable.
        LazyClassKeyMap interactor = new LazyClassKeyMap(Collections.singletonMap("G5.g", Boolean.TRUE));
        // A new SipForm is built on every call, and nothing is cached.
        SipForm factory = new SipForm(appContext, serviceComponent);

        return new DefaultViewModelFactories.InternalFactoryFactory(interactor, factory);
    }

}

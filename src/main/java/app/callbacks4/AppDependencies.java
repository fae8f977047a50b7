package app.callbacks4;

import app.elnolio.ElnoLioEntryPoint;
import app.callbacks3.CallbacksEntryPoint;
import app.factories.SipForm;
import app.onboarding4.MenuClickListener;
import app.onboarding4.OnboardingEntryPoint;
import app.order.OrderEntryPoint;
import app.transaction.callbacks.TransactionEntryPoint;

import java.util.Collections;

/**
 * Builds q5.c_2 instances from the shared holder and service component that it was constructed
 * with.
 */
public final class AppDependencies implements q5.a_2, r5.i_2, t5.a_2, DefaultRetryPolicy, SipRequest, ElnoLioEntryPoint, MenuClickListener, OnboardingEntryPoint, CallbacksEntryPoint, OrderEntryPoint, TransactionEntryPoint {
    public final LazyServiceHolder appContext;
    public final ServiceComponent serviceComponent;
    public final AppDependencies self = this;

    public AppDependencies(LazyServiceHolder appContext, ServiceComponent serviceComponent) {
        this.appContext = appContext;
        this.serviceComponent = serviceComponent;
    }

    public final q5.c_2 a() {
        // The map has exactly one entry, "G5.g" set to true, and Collections.singletonMap makes it
        // immutable.
        u5.b_2 interactor = new u5.b_2(Collections.singletonMap("G5.g", Boolean.TRUE));
        // A new SipForm is built on every call, and nothing is cached.
        SipForm factory = new SipForm(appContext, serviceComponent);

        return new q5.c_2(interactor, factory);
    }

}

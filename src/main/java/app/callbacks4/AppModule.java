/*
 * Gives fragments of an activity their own component, built by AppDependencies's fragment builder,
 * while reusing that activity's objects. The class only carries the shared holder and its parent,
 * and defers every ViewModel factory request upward, so fragments and their activity resolve
 * ViewModels through the same key map.
 */
package app.callbacks4;

import app.broker.form.AmountValidator;
import app.broker.form.FlowListener;
import app.broker.form.FormCallback;
import app.broker.form.FormEntryPoint;
import app.broker.form.FormPageEntryPoint;
import app.broker.form.FormSectionEntryPoint;
import app.broker.form.FormStepEntryPoint;
import app.broker.form.OrderDetailsCallback;
import app.broker.form.TxnTypeMappingInjector;
import app.broker.form.StepCallback;
import app.broker.kyc.KycEntryPoint;
import app.network.ClientComponentProvider;
import app.network.HiltEntryPoint;
import app.fd.FdEntryPoint;
import app.fd.Marker0;
import app.markers.Marker3;
import app.onboarding4.ActionMarker;
import app.onboarding4.GoalAdapter;
import app.onboarding4.Marker;
import app.onboarding4.Marker2;
import app.onboarding4.MarkerInterface;
import app.onboarding4.MarkerInterface2;
import app.onboarding5.ApiService;
import app.sip.SipFormEntryPoint;
import app.sip.SipMenuClickListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class AppModule implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, KycEntryPoint, GoalAdapter, Marker2, ActionMarker, Marker, MarkerInterface2, MarkerInterface, HiltEntryPoint, ClientComponentProvider, SipMenuClickListener, SipFormEntryPoint, ApiService, Marker3, FormEntryPoint, AmountValidator, FormPageEntryPoint, StepCallback, FormSectionEntryPoint, FormStepEntryPoint, FlowListener, FormCallback, Marker0, FdEntryPoint, app.network3.Marker, OrderDetailsCallback, TxnTypeMappingInjector,
        dagger.hilt.android.components.FragmentComponent {
    /**
     * Same holder the parent AppDependencies was built with, passed through unchanged.
     */
    public final LazyServiceHolder appContext;
    /**
     * Parent activity-level component; it is the source of the ViewModel factory below.
     */
    public final AppDependencies dependencies;

    public AppModule(LazyServiceHolder appContext, AppDependencies dependencies) {
        this.appContext = appContext;
        this.dependencies = dependencies;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call gets a fresh factory from the parent, which builds a new key map and
        // ViewModelBuilder every time.
        return dependencies.getHiltInternalFactoryFactory();
    }
}

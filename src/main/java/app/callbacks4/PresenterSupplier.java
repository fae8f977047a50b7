/*
 * Provider that builds a new OnboardingViewModel on every get(). It makes an ApiClient from the
 * application and the session, wraps it in a SessionRepository with the context and dispatcher,
 * then passes the repository, a dispatcher and a session to the view model. Repository inputs come
 * from the module's holder; view-model inputs come from this supplier's own holder. Only the same
 * LazyServiceHolder instance is passed to both in ProviderModule.
 */
package app.callbacks4;

import android.content.Context;

import app.network2.ApiClient;
import app.onboarding3.OnboardingViewModel;
import app.repository.SessionRepository;
import app.scope.Provider2;
import app.update.DispatcherProvider;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class PresenterSupplier implements Provider2 {
   public final LazyServiceHolder component;
   public final ProviderModule module;

   public PresenterSupplier(LazyServiceHolder component, ProviderModule module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public final Object get() {
      ProviderModule module = this.module;
      LazyServiceHolder holder = module.component;
      // Each lazy slot returns an Object that is cast to its expected type; a mismatch throws
      // ClassCastException.
      Context context = (Context)holder.lazyThird.get();
      InjectedApplication application = (InjectedApplication)holder.host.appContext;
      // A host with no application context throws here, before anything is built.
      Objects.requireNonNull(application);
      UserSession session = (UserSession)holder.lazyFirst.get();
      // This throws if lazyFirst yields a null session.
      Intrinsics.checkNotNullParameter(session, "mSession");
      ApiClient apiClient = new ApiClient(application, session);
      // The session is fetched again rather than reused. The two values are the same object only
      // if lazyFirst returns a shared instance.
      UserSession repositorySession = (UserSession)holder.lazyFirst.get();
      DispatcherProvider dispatcher = (DispatcherProvider)holder.lazySecond.get();
      SessionRepository repository = new SessionRepository(context, apiClient, repositorySession, dispatcher);
      LazyServiceHolder component = this.component;
      DispatcherProvider viewModelDispatcher = (DispatcherProvider)component.lazySecond.get();
      UserSession viewModelSession = (UserSession)component.lazyFirst.get();
      OnboardingViewModel viewModel = new OnboardingViewModel(repository, viewModelDispatcher, viewModelSession);
      Objects.requireNonNull((InjectedApplication)module.component.host.appContext);
      return viewModel;
   }
}

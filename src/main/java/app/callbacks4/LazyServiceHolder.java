package app.callbacks4;

import app.hilt.ComponentEntryPoint;
import app.host.ServiceHost;
import app.scope.Provider2;
import app.scope.ScopedProvider;
import app.onboarding4.MenuClickListener;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds three lazily wrapped providers built from one factory type; the index 0, 1 or 2 is all
 * that tells them apart.
 */
public final class LazyServiceHolder implements ComponentEntryPoint, GeneratedComponent, MenuClickListener,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
   public final Provider2 lazyFirst;
   public final Provider2 lazySecond;
   public final Provider2 lazyThird;
   /** The UserSession provider (lazyFirst), under the name the injectors read it by. */
   public final Provider2 sessionProvider;
   /** The same providers under the names the fragments' injectors read. */
   public final Provider2 userSessionProvider;
   public final Provider2 dispatcherProviderProvider;
   public final Provider2 contextProvider;
   public final LazyServiceHolder self = this;
   public final ServiceHost host;

   public LazyServiceHolder(ServiceHost host) {
      this.host = host;
      this.lazyFirst = ScopedProvider.wrap(new IndexedProviderFactory(this, 0));
      this.lazySecond = ScopedProvider.wrap(new IndexedProviderFactory(this, 1));
      this.lazyThird = ScopedProvider.wrap(new IndexedProviderFactory(this, 2));
      this.sessionProvider = this.lazyFirst;
      this.userSessionProvider = this.lazyFirst;
      this.dispatcherProviderProvider = this.lazySecond;
      this.contextProvider = this.lazyThird;
   }

   /** Hilt's fragment getContext() fix flag: no module disables it, so the set is empty. */
   @Override
   public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return java.util.Collections.emptySet();
   }

   /** Built by the application's component holder from Hilt's application-context module. */
   public LazyServiceHolder(ApplicationContextModule module) {
      this(new ServiceHost(ApplicationContextModule_ProvideContextFactory.provideContext(module)));
   }
}

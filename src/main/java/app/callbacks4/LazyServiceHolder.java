package app.callbacks4;

import app.component.ComponentHost;
import app.hilt.ComponentEntryPoint;
import app.host.ServiceHost;
import app.scope.Provider2;
import app.scope.ScopedProvider;
import app.sound.CommaStripper;
import app.onboarding4.MenuClickListener;

/**
 * Holds three lazily wrapped providers built from one factory type; the index 0, 1 or 2 is all
 * that tells them apart.
 */
public final class LazyServiceHolder implements CommaStripper, ComponentEntryPoint, ComponentHost, MenuClickListener {
   public final Provider2 lazyFirst;
   public final Provider2 lazySecond;
   public final Provider2 lazyThird;
   public final LazyServiceHolder self = this;
   public final ServiceHost host;

   public LazyServiceHolder(ServiceHost host) {
      this.host = host;
      this.lazyFirst = ScopedProvider.wrap(new IndexedProviderFactory(this, 0));
      this.lazySecond = ScopedProvider.wrap(new IndexedProviderFactory(this, 1));
      this.lazyThird = ScopedProvider.wrap(new IndexedProviderFactory(this, 2));
   }
}

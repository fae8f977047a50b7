package app.callbacks4;

import app.component.ComponentHost;

public final class ProviderModule implements ComponentHost {
   public final LazyServiceHolder component;
   public final PresenterSupplier supplier;

   public ProviderModule(LazyServiceHolder component, ServiceComponent serviceComponent) {
      this.component = component;
      // The supplier gets this module, so it reads the same holder as component.
      this.supplier = new PresenterSupplier(component, this);
   }
}

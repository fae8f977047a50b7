/*
 * Base Application that owns a Hilt singleton component holder. On the first onCreate it fetches
 * the generated component before running the platform onCreate. The injected flag limits that
 * fetch to one per instance.
 */
package app.callbacks4;

import android.app.Application;

import lorvabex.activity.AppApplication;
import app.hilt.SingletonComponentHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.onboarding4.MenuClickListener;

public abstract class InjectedApplication extends Application implements GeneratedComponentManager {
   public boolean injected = false;
   public final SingletonComponentHolder componentManager = new SingletonComponentHolder(this);

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      if (!this.injected) {
         this.injected = true;
         // The component is cast to MenuClickListener, so a component of any other type throws
         // ClassCastException here.
         MenuClickListener injector = (MenuClickListener) this.componentManager.generatedComponent();
         // The cast checks that this is the AppApplication instance
         AppApplication application = (AppApplication) this;
         injector.getClass();
      }

      // The platform onCreate runs only after the injection block.
      super.onCreate();
   }
}

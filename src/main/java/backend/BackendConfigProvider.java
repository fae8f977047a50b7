/*
 * Scoped provider that, on each get() call, builds a new schemeItemClickListener from the context
 * held by contextProvider together with a fresh wall-time clock and uptime clock.
 */
package backend;

import android.content.Context;

import di.InstanceProvider;
import di.ScopedProvider;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class BackendConfigProvider implements ScopedProvider {
  public final InstanceProvider contextProvider;

  public BackendConfigProvider(InstanceProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new schemeItemClickListener(
        (Context) contextProvider.instance, new WallTimeClock(), new UptimeClock());
  }
}

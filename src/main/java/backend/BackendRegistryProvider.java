/*
 * Scoped provider that creates a new BackendRegistry on each get(). It passes the context from
 * contextProvider and a fresh configuration object from backendConfigProvider, so every registry
 * gets its own clocks and starts with an empty cache.
 */
package backend;

import android.content.Context;

import di.InstanceProvider;
import di.ScopedProvider;

public final class BackendRegistryProvider implements ScopedProvider {
  public final InstanceProvider contextProvider;
  public final BackendConfigProvider backendConfigProvider;

  public BackendRegistryProvider(
      InstanceProvider contextProvider, BackendConfigProvider backendConfigProvider) {
    this.contextProvider = contextProvider;
    this.backendConfigProvider = backendConfigProvider;
  }

  @Override
  public final Object get() {
    return new BackendRegistry(
        (Context) contextProvider.instance, (schemeItemClickListener) backendConfigProvider.get());
  }
}

/*
 * Keeps one Navigator per backend name. A cached instance is returned when present; otherwise
 * BackendDiscovery supplies a factory, which builds the Navigator from an ApiConfig made of the
 * stored context, both clocks and the name.
 */
package backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;
import app.tasks.Navigator;
import app.util2.ApiConfig;

/**
 * Creates a {@link Navigator} for each backend name and caches it.
 */
public final class BackendRegistry {
  public final HashMap<String, Navigator> factories = new HashMap<>();
  public final BackendDiscovery discovery;
  public final schemeItemClickListener creationContext;

  public BackendRegistry(Context context,
      schemeItemClickListener config) {
    this.discovery = new BackendDiscovery(context);
    this.creationContext = config;
  }

  /** Returns a backend for the given name. */
  public final synchronized Navigator getBackend(String name) {
    // getBackend is synchronized, so concurrent callers asking for the same name share one
    // Navigator rather than racing to create two.
    if (factories.containsKey(name)) {
      return factories.get(name);
    }

    CctBackendFactory backendFactory = discovery.findBackendFactory(name);
    if (backendFactory == null) {
      // A missing factory is not cached, so discovery is asked again on the next call for that
      // name.
      return null;
    }

    schemeItemClickListener config = creationContext;
    Navigator backend =
        backendFactory.create(new ApiConfig(
            config.context, config.eventClock, config.uptimeClock, name));
    factories.put(name, backend);
    return backend;
  }
}

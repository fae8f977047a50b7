package backend;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps names to factory classes listed in the metadata of the TransportBackendDiscovery service.
 */
public final class BackendDiscovery {
  public final Context context;
  /**
   * Filled on the first lookup and reused afterwards. BackendRegistry calls in while holding its
   * own lock.
   */
  public Map<String, String> backendMap = null;

  public BackendDiscovery(Context context) {
    this.context = context;
  }

  /**
   * find the {@link CctBackendFactory} for the given {@code name}. After discovery, the map of
   * names and factory class names is cached in memory.
   *
   * @param name The name of the backend.
   * @return a {@link CctBackendFactory}, or {@code null} if none could be created.
   */
  public final CctBackendFactory findBackendFactory(String name) {
    if (backendMap == null) {
      backendMap = backendDiscovery(this.context);
    }
    String className = backendMap.get(name);
    // An unknown name returns null without attempting any reflection.
    if (className == null) {
      return null;
    }

    // The class needs a no-arg constructor. A class that does not extend CctBackendFactory makes
    // asSubclass throw ClassCastException, and that is not caught here.
    try {
      Class c = Class.forName(className);
      Class cctBackendFactoryClass = c.asSubclass(CctBackendFactory.class);
      CctBackendFactory backendFactory =
          (CctBackendFactory) cctBackendFactoryClass.getDeclaredConstructor().newInstance();
      return backendFactory;
    } catch (ClassNotFoundException ex) {
      String.format("Class %s is not found.", className);

    } catch (IllegalAccessException ex) {
      String.format("Could not instantiate %s.", className);

    } catch (InstantiationException ex) {
      String.format("Could not instantiate %s.", className);
    } catch (NoSuchMethodException ex) {
      String.format("Could not instantiate %s", className);
    } catch (InvocationTargetException ex) {
      String.format("Could not instantiate %s", className);
    }

    // Every caught reflection failure ends here and yields null.
    return null;
  }

  /**
   * parse the metadata of the {@link TransportBackendDiscovery} service.
   *
   * @param context The application context
   * @return A map of backend names to backend factory class names.
   */
  private static Map<String, String> backendDiscovery(Context context) {
    BaseBundle metadata = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        ServiceInfo serviceInfo =
            packageManager.getServiceInfo(
                new ComponentName(context, TransportBackendDiscovery.class),
                PackageManager.GET_META_DATA);
        if (serviceInfo != null) {
          metadata = serviceInfo.metaData;
        }
      }
    } catch (PackageManager.NameNotFoundException ex) {
      // Ignore if TransportBackendDiscovery is not found.
    }
    // A missing package manager, service entry or metadata bundle all give an empty, immutable
    // map.
    if (metadata == null) {
      return Collections.emptyMap();
    }
    Map<String, String> backendMap = new HashMap<>();
    for (String key : metadata.keySet()) {
      Object value = metadata.get(key);
      // Only string values under keys starting with "backend:" count. For example, "backend:cct" =
      // "a.B, c.D" stores "a.B" and "c.D" as keys, each with the value "cct".
      if (value instanceof String && key.startsWith("backend:")) {
        String backendName = key.substring("backend:".length());
        String classNames = (String) value;
        // Limit -1 keeps trailing empty pieces. The trim and empty check then drop them, so
        // "a.B,," yields one entry.
        for (String className : classNames.split(",", -1)) {
          className = className.trim();
          if (!className.isEmpty()) {
            backendMap.put(className, backendName);
          }
        }
      }
    }
    return backendMap;
  }
}

package app.logging;

import java.security.AccessController;
import java.util.Iterator;
import java.util.ServiceLoader;

import org.slf4j.spi.SLF4JServiceProvider;

/**
 * Finds the first SLF4J service provider on this class's class loader, or null when there is none.
 */
public final class ProviderLocator {
    private ProviderLocator() {
    }

    public static SLF4JServiceProvider findProvider() {
        ServiceLoaderAction action = new ServiceLoaderAction(ProviderLocator.class.getClassLoader());
        // Under a security manager the lookup runs with this library's own permissions.
        ServiceLoader loader = (ServiceLoader) (System.getSecurityManager() == null ? action.run() : AccessController.doPrivileged(action));
        Iterator providers = loader.iterator();
        return providers.hasNext() ? (SLF4JServiceProvider) providers.next() : null;
    }
}

/*
 * PrivilegedAction that, when run, creates a ServiceLoader for SLF4J service providers using the
 * class loader given at construction.
 */
package app.logging;

import org.slf4j.spi.SLF4JServiceProvider;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(SLF4JServiceProvider.class, this.classLoader);
    }
}

package app.logging;

import E9.b_2;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

/**
 * Wraps ServiceLoader.load with an explicit class loader as a PrivilegedAction. Providers are only
 * instantiated when the result is iterated.
 */
public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(b_2.class, this.classLoader);
    }
}

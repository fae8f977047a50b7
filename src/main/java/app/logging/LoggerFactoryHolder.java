/*
 * Lazily resolves one SLF4J logger factory, caches it in a static field, and separately maps a key
 * event's action to a small int. The first getLoggerFactory call asks ProviderLocator for a
 * provider and stores that provider's factory, or a NOP factory when there is none; later calls
 * return the stored value.
 */
package app.logging;

import android.view.KeyEvent;

import org.slf4j.ILoggerFactory;
import org.slf4j.helpers.NOPLoggerFactory;
import org.slf4j.helpers.NOP_FallbackServiceProvider;
import org.slf4j.helpers.Reporter;
import org.slf4j.spi.SLF4JServiceProvider;

public abstract class LoggerFactoryHolder {
    public static String factoryClassName = "";
    public static ILoggerFactory loggerFactory;

    public static ILoggerFactory getLoggerFactory() {
        // Because the field is public, assigning it before the first call skips the provider
        // lookup entirely.
        if (loggerFactory == null) {
            SLF4JServiceProvider provider = ProviderLocator.findProvider();
            ILoggerFactory factory;
            if (provider != null) {
                factory = provider.getLoggerFactory();
                // The NOP fallback provider still supplies the factory here, but the same two
                // warnings as the no-provider branch are reported.
                if (provider instanceof NOP_FallbackServiceProvider) {
                    Reporter.warn("No SLF4J providers were found.");
                    Reporter.warn("Defaulting to no-operation (NOP) logger implementation");
                }
            } else {
                Reporter.warn("No SLF4J providers were found.");
                Reporter.warn("Defaulting to no-operation (NOP) logger implementation");
                // no provider found: fall back to the default factory
                factory = new NOPLoggerFactory();
            }
            loggerFactory = factory;
        }
        return loggerFactory;
    }

    // ACTION_DOWN -> 2, ACTION_UP -> 1, anything else -> 0
    public static final int mapKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // For example, ACTION_MULTIPLE (2) fails both tests and gives 0.
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }
}

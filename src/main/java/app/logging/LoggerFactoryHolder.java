package app.logging;

import android.view.KeyEvent;

import org.slf4j.helpers.d_2;
import org.slf4j.helpers.h_2;
import org.slf4j.helpers.k_2;

import E9.a_2;
import E9.b_2;

public abstract class LoggerFactoryHolder {
    public static String factoryClassName = "";
    public static a_2 loggerFactory;

    /**
     * Resolves the factory on the first call and caches it. Later calls return the cached factory
     * even if a provider becomes available afterwards.
     */
    public static a_2 getLoggerFactory() {
        if (loggerFactory == null) {
            b_2 provider = ProviderLocator.findProvider();
            a_2 factory;
            if (provider != null) {
                factory = provider.b();
                if (provider instanceof k_2) {
                    h_2.c();
                    h_2.c();
                }
            } else {
                h_2.b().getClass();
                h_2.b().getClass();
                // no provider found: fall back to the default factory
                factory = new d_2();
            }
            loggerFactory = factory;
        }
        return loggerFactory;
    }

    // ACTION_DOWN -> 2, ACTION_UP -> 1, anything else -> 0
    public static final int mapKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }
}

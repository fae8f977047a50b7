package events;

import android.os.Handler;
import android.os.Looper;

/**
 * Asks the broker's home to reload its dashboard, for screens that change what it shows while it
 * is in the back stack (a profile screen reached from the dashboard with a "directBrokerDashboard"
 * client, for one). The home registers its reload with setListener while it lives; a refresh asked
 * for while none is registered is kept until the home registers or asks with consumePending.
 */
public final class BrokerRefresher {
    private static Runnable listener;
    private static boolean pending;

    private BrokerRefresher() {
    }

    /** Registers the broker home's reload; null when the home goes away. */
    public static synchronized void setListener(Runnable reload) {
        listener = reload;
        if (reload != null && pending) {
            pending = false;
            new Handler(Looper.getMainLooper()).post(reload);
        }
    }

    /** Reloads the broker's dashboard now, on the main thread, or as soon as the home registers. */
    public static synchronized void refreshBroker() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener);
        } else {
            pending = true;
        }
    }

    /** True once after a refresh was asked for while no home was registered. */
    public static synchronized boolean consumePending() {
        boolean was = pending;
        pending = false;
        return was;
    }
}

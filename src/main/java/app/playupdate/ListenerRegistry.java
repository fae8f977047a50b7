/*
 * Fans Play install-state updates out to a set of screens. It registers itself with the update
 * manager only while the set holds a listener and unregisters when the set is empty, so Play never
 * holds more than one registration from it.
 */
package app.playupdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.LinkedHashSet;
import java.util.Set;

import app.playlog.PlayLogger;
import app.update.InstallStateListener;

/** The screens told of install state changes; one listener with Play while there is any. */
public final class ListenerRegistry implements InstallStateUpdatedListener {
    /**
     * A LinkedHashSet drops duplicates and calls listeners in the order they were added.
     */
    public final Set<InstallStateListener> listeners = new LinkedHashSet<>();
    public final PlayLogger logger = new PlayLogger("AppUpdateListenerRegistry");
    public final UpdateManager manager;
    /**
     * Records whether this registry is currently registered with Play, so it never registers twice
     * or unregisters when it is not registered.
     */
    private boolean registered;

    public ListenerRegistry(UpdateManager manager) {
        this.manager = manager;
    }

    /**
     * Callers run this after changing the set; it is synchronized so the registration stays
     * consistent with the set when calls come from several threads.
     */
    public synchronized void updateListening() {
        if (!listeners.isEmpty() && !registered) {
            manager.appUpdateManager.registerListener(this);
            registered = true;
        } else if (listeners.isEmpty() && registered) {
            manager.appUpdateManager.unregisterListener(this);
            registered = false;
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        Set<InstallStateListener> copy;
        // The copy is made under the lock so screens are called outside it, and a screen that adds
        // or removes a listener while being notified does not break the loop.
        synchronized (this) {
            copy = new LinkedHashSet<>(listeners);
        }
        for (InstallStateListener listener : copy) {
            listener.handleInstallState(state);
        }
    }
}

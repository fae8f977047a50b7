/*
 * Firebase component factory that gathers every registered LibraryVersion and pairs the set with
 * the one shared UserSession, creating that session on first use.
 */
package app.version;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

public final class VersionInfoComponent implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Set set = componentContainer.setOf(Qualified.unqualified(LibraryVersion.class));
        // Lazily create the shared registry (double-checked locking)
        UserSession inner = UserSession.instance;
        if (inner == null) {
            synchronized (UserSession.class) {
                // Rechecking inside the lock means threads that race past the first null check
                // still end up with a single instance.
                inner = UserSession.instance;
                if (inner == null) {
                    inner = new UserSession();
                    UserSession.instance = inner;
                }
            }
        }
        return new VersionInfo(set, inner);
    }
}

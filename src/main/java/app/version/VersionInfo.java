/*
 * Builds a space-separated library version string. The set passed at construction is formatted
 * once, and getSummary appends whatever versions the shared UserSession registry holds at the time
 * of the call.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
    public final String versionList;
    public final UserSession registry;

    public VersionInfo(Set set, UserSession registry) {
        this.versionList = formatVersions(set);
        this.registry = registry;
    }

    /**
     * Each entry becomes name/version, separated by single spaces with none trailing. For example,
     * a/1 and b/2 give "a/1 b/2" in set iteration order, and an empty set gives an empty string.
     */
    public static String formatVersions(Set set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            stringBuilder.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public final String getSummary() {
        UserSession registry = this.registry;
        Set versions;
        synchronized (registry.versions) {
            versions = Collections.unmodifiableSet(registry.versions);
        }
        // With an empty registry, the stored list is returned unchanged. Otherwise a space and the
        // registry's versions follow it, formatted under the registry lock.
        if (versions.isEmpty()) {
            return this.versionList;
        }
        StringBuilder builder = new StringBuilder().append(this.versionList).append(' ');
        String currentVersions;
        synchronized (registry.versions) {
            currentVersions = formatVersions(registry.versions);
        }
        return builder.append(currentVersions).toString();
    }
}

/*
 * Four operation kinds, with getEntries returning a single list built once from values() and
 * shared.
 */
package app.util2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Operation {
    /**
     * Add operation
     */
    ADD,
    VIEW,
    /**
     * Delete operation
     */
    DELETE,
    /**
     * Export operation
     */
    EXPORT;

    public static EnumEntries<Operation> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Operation> ENTRIES = EnumEntriesKt.enumEntries(values());
}

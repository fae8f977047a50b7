/*
 * Three coroutine states, with getEntries returning a single list built once from values() and
 * shared by every caller.
 */
package app.coroutine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoroutineState {
    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED;

    public static EnumEntries<CoroutineState> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<app.coroutine.CoroutineState> ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Fixed set of HTTP verbs; getEntries returns them in declaration order from a list built once
 * when the class loads.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpMethod {
    GET,
    POST,
    DELETE,
    PATCH,
    PUT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

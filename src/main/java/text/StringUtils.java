package text;

import kotlin.text.StringsKt;

/** Null-safe string tests and edits, with or without regard to case. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when both are null, or both hold the same text (ignoring case if asked). */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean sameText(String a, String b) {
        return equals(a, b, false);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean equalsValue(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean isEqual(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean matchesText(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean contains(String s, String part, boolean ignoreCase) {
        return StringsKt.contains(s, part, ignoreCase);
    }

    /** Every occurrence of oldValue replaced. */
    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** The web portal's address from an API address: "…/webapi/…" becomes "…/app/…". */
    public static String formatWebUrl(String url, String apiSegment, String webSegment) {
        return replace(url, apiSegment, webSegment);
    }

    /** The number the text holds, or null. */
    public static Integer toIntOrNull(String s) {
        return s == null ? null : StringsKt.toIntOrNull(s);
    }
}

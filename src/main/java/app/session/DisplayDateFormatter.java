/*
 * Joins date parts into a day-first string with the year last; every public method passes its five
 * arguments unchanged to format, so each name gives the same text for the same arguments.
 */
package app.session;

/**
 * Builds a "dd-MM-yyyy"-style date from the parts before the year and the year:
 * format(2024, "01", "-", "05", "-") gives "01-05-2024".
 */
public final class DisplayDateFormatter {

    private DisplayDateFormatter() {
    }

    /**
     * The year is appended as a plain int after the four parts, with no padding: format(999, "01",
     * "-", "05", "-") gives "01-05-999", and a null part is written as "null".
     */
    public static String format(int year, String a, String b, String c, String d) {
        return a + b + c + d + year;
    }

    public static String formatDate(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String formatDisplay(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String formatDisplayDate(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String buildDate(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String concat(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String join(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String joinParts(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String joinDisplayParts(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }
}

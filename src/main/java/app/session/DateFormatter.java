package app.session;

/**
 * Builds a "yyyy-MM-dd"-style date from a year and the parts that follow it:
 * format(2024, "-", "05", "-", "01") gives "2024-05-01".
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(int year, String a, String b, String c, String d) {
        return year + a + b + c + d;
    }

    public static String formatDate(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String joinParts(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }

    public static String join(int year, String a, String b, String c, String d) {
        return format(year, a, b, c, d);
    }
}

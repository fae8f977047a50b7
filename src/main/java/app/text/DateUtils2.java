package app.text;

/**
 * Joins the three parts of a URL, label or date the callers build. buildDate gives the
 * dd-MM-yyyy form of a day, month and year.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinParts(String first, String second, String third) {
        return first + second + third;
    }

    public static String combine(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendParam(String url, String param, String value) {
        return url + param + value;
    }

    public static String buildUrl(String base, String name, String suffix) {
        return base + name + suffix;
    }

    public static String buildImageUrl(String base, String name, String suffix) {
        return base + name + suffix;
    }

    public static String buildDate(String day, String month, String year) {
        return day + "-" + month + "-" + year;
    }
}

/*
 * Builds currency NumberFormat instances for a locale and joins short strings. Every four-argument
 * format method delegates to create, so each call returns a new, identically configured formatter.
 * Each string method returns its two arguments concatenated in order.
 */
package app.layout;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number formats of a locale (Indian rupee amounts: create("en", 0, 0, "in")) and the joins of
 * short label texts.
 */
public final class LabelFormatter {

    /**
     * Static members only, so there are no instances.
     */
    private LabelFormatter() {
    }

    /** The currency format of language-country, with the given maximum and minimum fraction digits. */
    public static NumberFormat create(String language, int maxFractionDigits, int minFractionDigits, String country) {
        // The currency symbol and digit grouping come from the locale, and Locale upper-cases the
        // country, so "in" becomes IN.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale(language, country));
        // The maximum is set before the minimum. A minimum above the maximum raises the maximum,
        // so create("en", 0, 2, "in") ends with both at 2.
        format.setMaximumFractionDigits(maxFractionDigits);
        format.setMinimumFractionDigits(minFractionDigits);
        return format;
    }

    public static NumberFormat createFormat(String language, int maxFractionDigits, int minFractionDigits, String country) {
        return create(language, maxFractionDigits, minFractionDigits, country);
    }

    public static NumberFormat createNumberFormat(String language, int maxFractionDigits, int minFractionDigits, String country) {
        return create(language, maxFractionDigits, minFractionDigits, country);
    }

    public static NumberFormat currencyFormat(String language, int maxFractionDigits, int minFractionDigits, String country) {
        return create(language, maxFractionDigits, minFractionDigits, country);
    }

    public static NumberFormat getFormatter(String language, int maxFractionDigits, int minFractionDigits, String country) {
        return create(language, maxFractionDigits, minFractionDigits, country);
    }

    public static NumberFormat getNumberFormat(String language, int maxFractionDigits, int minFractionDigits, String country) {
        return create(language, maxFractionDigits, minFractionDigits, country);
    }

    public static NumberFormat numberFormat(String language, int maxFractionDigits, int minFractionDigits, String country) {
        return create(language, maxFractionDigits, minFractionDigits, country);
    }

    /**
     * There is no null check. A null becomes the text "null", so concat(null, "x") gives "nullx".
     */
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String format(String a, String b) {
        return a + b;
    }

    public static String withPrefix(String prefix, String s) {
        return prefix + s;
    }

    public static String prependScheme(String scheme, String s) {
        return scheme + s;
    }
}

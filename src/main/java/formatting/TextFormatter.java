package formatting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Amounts in words as the amount fields show them, in the Indian system ("One Lakh Twenty Five
 * Thousand Rupees"), and small text helpers.
 */
public final class TextFormatter {

    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen",
            "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty",
            "Ninety"};

    private TextFormatter() {
    }

    /**
     * "125000" gives "One Lakh Twenty Five Thousand Rupees", "12.50" gives "Twelve Rupees and Fifty
     * Paise"; "" for an empty amount. Text that is no amount throws NumberFormatException.
     */
    public static String convertToIndianCurrency(String amount) {
        String s = amount == null ? "" : amount.replace(",", "").trim();
        if (s.isEmpty()) {
            return "";
        }
        BigDecimal value = new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
        long rupees = value.longValue();
        int paise = value.remainder(BigDecimal.ONE).movePointRight(2).abs().intValue();
        String words = rupees == 0 ? "Zero" : words(rupees);
        StringBuilder sb = new StringBuilder(words).append(" Rupees");
        if (paise > 0) {
            sb.append(" and ").append(words(paise)).append(" Paise");
        }
        return sb.toString();
    }

    private static String words(long n) {
        StringBuilder sb = new StringBuilder();
        long[] units = {10000000L, 100000L, 1000L, 100L};
        String[] names = {"Crore", "Lakh", "Thousand", "Hundred"};
        for (int i = 0; i < units.length; i++) {
            if (n >= units[i]) {
                long q = n / units[i];
                n %= units[i];
                sb.append(i == 0 && q >= 100 ? words(q) : below100((int) q)).append(' ').append(names[i]).append(' ');
            }
        }
        if (n > 0) {
            sb.append(below100((int) n));
        }
        return sb.toString().trim();
    }

    private static String below100(int n) {
        if (n < 20) {
            return ONES[n];
        }
        return (TENS[n / 10] + " " + ONES[n % 10]).trim();
    }

    public static String format(String amount) {
        return convertToIndianCurrency(amount);
    }

    public static String formatAmount(String amount) {
        return convertToIndianCurrency(amount);
    }

    /** Trimmed, with runs of whitespace as one space. */
    public static String normalize(String s) {
        return s == null ? "" : s.trim().replaceAll("\\s+", " ");
    }

    /** "JOHN doe" gives "John Doe". */
    public static String toTitleCase(String s) {
        if (s == null || s.trim().isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String word : s.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return sb.toString();
    }

    /** Without the indentation all lines share and without blank first and last lines. */
    public static String trimIndent(String s) {
        return StringsKt.trimIndent(s);
    }
}

package app.util2;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateFormats {

    // formatter for "yyyy-MM-dd HH:mm:ss" in the given locale
    public static DateTimeFormatter dateTimeFormatter(final Locale locale) {
        // HH is the 24-hour clock. MM is month and mm is minutes, so the pattern is
        // case-sensitive.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", locale);
    }
}

/*
 * Returns a new formatter for dash-separated dates in day, month, four-digit-year order, using the
 * caller's locale.
 */
package app.onboarding5;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateFormats {
    public static DateTimeFormatter getDateFormatter(Locale locale) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", locale);
        return formatter;
    }
}

/*
 * Builds a formatter in which T and Z are quoted literals, so no zone offset is printed or parsed.
 */
package app.onboarding5;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class IsoDateFormatter {
    public static DateTimeFormatter createIsoFormatter(Locale locale) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
    }
}

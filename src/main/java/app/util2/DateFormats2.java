package app.util2;

import java.time.format.DateTimeFormatter;

public abstract class DateFormats2 {

    /**
     * Two-digit day and month, then a four-digit year, dash separated. A new formatter is built on
     * every call.
     */
    public static DateTimeFormatter dateFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }
}

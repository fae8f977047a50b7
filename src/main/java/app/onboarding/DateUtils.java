package app.onboarding;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateUtils {
    /**
     * Formats the current moment with the given formatter and returns the result.
     */
    public static String formatCurrentDate(SimpleDateFormat simpleDateFormat, String str) {
        String formatted = simpleDateFormat.format(new Date());
        return formatted;
    }
}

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

    /** The two texts joined, as the universal-link urls are built (base + path). */
    public static String join(String first, String second) {
        return first + second;
    }
}

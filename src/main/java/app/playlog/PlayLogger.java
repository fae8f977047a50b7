package app.playlog;

import android.util.Log;

import java.util.Locale;

/** Log lines of the in-app update, under the "PlayCore" tag with the part's own prefix. */
public final class PlayLogger {
    public final Object tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
        }
    }

    public static void error(String tag, String format, Object[] args) {
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }
}

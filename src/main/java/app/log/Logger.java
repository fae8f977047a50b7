package app.log;

import android.util.Log;

/**
 * The app's plain log for failures that are only logged: log() writes, as a warning, the place in
 * the code that called it.
 */
public final class Logger {
    public static final String TAG = "Logger";

    private Logger() {
    }

    public static void log() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        Log.w(TAG, "failed at " + (trace.length > 1 ? trace[1] : "?"));
    }
}

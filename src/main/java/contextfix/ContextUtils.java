package contextfix;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** The Application behind a context, and Hilt's fragment getContext() fix flag. */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static Application getApplication(Context context) {
        return (Application) context.getApplicationContext();
    }

    public static Application applicationOf(Context context) {
        return getApplication(context);
    }

    public static Application unwrapContext(Context context) {
        return getApplication(context);
    }

    /** Whether Hilt's fix that keeps a fragment's getContext() null after detach is off. */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldKeepContext(Context context) {
        return isGetContextFixDisabled(context);
    }
}

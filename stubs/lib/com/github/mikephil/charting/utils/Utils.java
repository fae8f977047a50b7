/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from the project's callers, not from the library's source: only the classes and members
 * the project calls, under the library's public names, keeping the data they are given.
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Unit conversion with the display density (the system's, or a context's once init is called). */
public final class Utils {
    private static DisplayMetrics metrics;

    private Utils() {
    }

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    private static float density() {
        DisplayMetrics m = metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
        return m != null ? m.density : 1f;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    public static float convertPixelsToDp(float px) {
        return px / density();
    }
}

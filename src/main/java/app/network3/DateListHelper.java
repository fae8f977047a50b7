/*
 * Appends one array entry to a list and returns the next loop index, so it can serve as the step
 * of the date-copy loops.
 */
package app.network3;

import java.util.ArrayList;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateListHelper {
    public static int addDateAndAdvance(JSONArray array, int index, String valueName, ArrayList<String> list, int current, int step) {
        String value = array.optString(index);
        Intrinsics.checkNotNullExpressionValue(value, valueName);
        list.add(value);
        return current + step;
    }
}

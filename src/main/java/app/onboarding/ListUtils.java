/*
 * Reads one list element and fails on a null list or a null element; label names the value in the
 * null-check message.
 */
package app.onboarding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListUtils {
    public static Object getListItem(ArrayList<?> list, int index, String label) {
        Intrinsics.checkNotNull(list);
        Object obj = list.get(index);
        Intrinsics.checkNotNullExpressionValue(obj, label);
        return obj;
    }
}

package app.onboarding;

import java.util.ArrayList;

import E8.Intrinsics;

public abstract class ListUtils {
    public static Object getListItem(ArrayList<?> list, int index, String label) {
        Intrinsics.b(list);
        // An index outside the list throws IndexOutOfBoundsException from get.
        Object obj = list.get(index);
        Intrinsics.d(obj, label);
        return obj;
    }
}

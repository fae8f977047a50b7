/*
 * Mirror of NaturalOrderComparator: it swaps the arguments, and reversed returns the natural
 * singleton, so reversing twice goes back and forth between the same two objects.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator instance = new ReverseOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // Swapped order: compare(2, 5) returns a positive value, so 5 sorts first.
        return comparable2.compareTo(comparable);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrderComparator.instance;
    }
}

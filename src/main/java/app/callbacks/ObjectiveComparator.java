/*
 * Orders ObjectiveItem instances by ascending sortOrder, using Integer.compare so large values
 * cannot overflow the way subtraction could.
 */
package app.callbacks;

import app.clientlist.ObjectiveItem;

import java.util.Comparator;

public final class ObjectiveComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((ObjectiveItem) obj).sortOrder, ((ObjectiveItem) obj2).sortOrder);
    }
}

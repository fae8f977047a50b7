package app.client.profile;

import app.clientlist.ObjectiveItem;

import java.util.Comparator;

/**
 * Sorts ObjectiveItem objects by sortOrder, ascending. Integer.compare cannot overflow the way
 * subtracting them could.
 */
public final class ByCountComparator implements Comparator {

    @Override
    public int compare(Object comparable1, Object comparable2) {

        ObjectiveItem item1 = (ObjectiveItem) comparable1;
        ObjectiveItem item2 = (ObjectiveItem) comparable2;

        return Integer.compare(
                item1.sortOrder,
                item2.sortOrder
        );
    }
}

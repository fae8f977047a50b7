package app.client.profile;

import app.clientlist.ClientListItem;

import java.util.Comparator;

/**
 * Sorts ClientListItem objects by count, ascending. Integer.compare cannot overflow the way
 * subtracting counts could.
 */
final class ByCountComparator implements Comparator {

    @Override
    public int compare(Object comparable1, Object comparable2) {

        ClientListItem item1 = (ClientListItem) comparable1;
        ClientListItem item2 = (ClientListItem) comparable2;

        return Integer.compare(
                item1.count,
                item2.count
        );
    }
}

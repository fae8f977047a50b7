package app.clientlist;

/**
 * Told when a card of a quick-access list (CardAdapter, ItemListAdapter) is tapped, with the
 * card and its id. Callers say onItemClick; the screens' handlers override the one of these names
 * they use, and each name hands on to the next.
 */
public interface ProductGridBinding {

    default void onItemClick(CardItem item, int id) {
        onItemSelected(item, id);
    }

    default void onItemSelected(CardItem item, int id) {
        onMenuAction(item, id);
    }

    default void onMenuAction(CardItem item, int id) {
        onMenuItemClick(item, id);
    }

    default void onMenuItemClick(CardItem item, int id) {
    }
}

package app.clientlist;

/**
 * Told to refresh what it shows (a toggle in an order list, a payment mode check). Callers say
 * refresh(); implementers override onRefresh, or reload where that is the screen's own name
 * for it.
 */
public interface OrdersRefreshListener {

    default void refresh() {
        onRefresh();
    }

    default void onRefresh() {
        reload();
    }

    default void reload() {
    }
}

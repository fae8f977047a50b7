/*
 * Passes the text body of a search reply to OrdersFragment.showSearchResults. checkNotNull throws
 * if the body is null, so showSearchResults is never given null.
 */
package app.orders;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResponseListener implements Response.Listener {
    public final OrdersFragment owner;

    public SearchResponseListener(OrdersFragment ordersFragment) {
        owner = ordersFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String body = (String) obj;
        Intrinsics.checkNotNull(body);
        owner.showSearchResults(body);
    }
}

/*
 * Click handler for one grid item. It forwards the clicked CardItem and its id to the listener
 * held by the owning ItemListAdapter.
 */
package app.clientlist;

import android.view.View;

public final class ItemClickListener3 implements View.OnClickListener {
    public final ItemListAdapter adapter;
    public final CardItem item;

    public ItemClickListener3(ItemListAdapter adapter, CardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.item, this.item.id);
    }
}

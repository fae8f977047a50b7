/*
 * Forwards a click on one card to the adapter's binding via onItemClick, passing that card's
 * CardItem and its id, both fixed when the listener is built.
 */
package app.clientlist;

import android.view.View;

public final class ItemClickListener4 implements View.OnClickListener {

    public final CardItem item;

    public final CardAdapter adapter;

    public ItemClickListener4(CardAdapter cardAdapter, CardItem cardItem) {
        this.adapter = cardAdapter;
        this.item = cardItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardAdapter cardAdapter = this.adapter;
        ProductGridBinding productGridBinding = cardAdapter.binding;
        CardItem cardItem = this.item;
        productGridBinding.onItemClick(cardItem, cardItem.id);
    }
}

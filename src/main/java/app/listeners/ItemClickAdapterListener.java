/*
 * Forwards a row click to ItemClickListener.onItemClick, passing the position and JSON item
 * captured when this listener was created.
 */
package app.listeners;

import android.view.View;

import org.json.JSONObject;

public final class ItemClickAdapterListener implements View.OnClickListener {

    /**
     * Typed as Object, but it is only set from an ItemClickListener parameter, so the cast in
     * onClick holds.
     */
    public final Object listener;

    public final int position;

    public final JSONObject item;

    public ItemClickAdapterListener(ItemClickListener listener, int position, JSONObject item) {
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((ItemClickListener) listener).onItemClick(position, item);
    }
}

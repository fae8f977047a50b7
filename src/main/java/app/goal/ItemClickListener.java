/*
 * Click listener that forwards the position captured when the row was bound to an
 * ItemClickCallback.
 */
package app.goal;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;

    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at construction, so it reports the row as it was at bind time.
        callback.onItemClick(position);
    }
}

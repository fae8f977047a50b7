/*
 * Click listener fixed to one row's position and JSON item; each click hands both to whatever
 * callback the owning ResultsPanel holds at that moment.
 */
package app.clientlist;

import android.view.View;

import org.json.JSONObject;

public final class ItemClickListener2 implements View.OnClickListener {
    public final ResultsPanel owner;
    public final int position;
    public final JSONObject item;

    public ItemClickListener2(ResultsPanel owner, int position, JSONObject item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.callback.onItemClick(this.position, this.item);
    }
}

/*
 * Passes the tapped scheme row's JSONObject to the adapter's fragment, which must implement
 * OnSchemeActionListener.
 */
package app.clientlist;

import android.view.View;

import java.util.ArrayList;

import app.clientlist.OnSchemeActionListener;
import org.json.JSONObject;

public final class TransactionClickListener implements View.OnClickListener {
    public final SchemeReturnAdapter adapter;
    public final EmptyViewHolder holder;

    public TransactionClickListener(SchemeReturnAdapter adapter, EmptyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EmptyViewHolder clickedHolder = holder;
        SchemeReturnAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        // Read at click time rather than bind time; it is -1 when the holder no longer has a place
        // in the adapter, and the check below skips that case.
        int position = clickedHolder.getAdapterPosition();
        if (items!=null && position >= 0){
            JSONObject item = (JSONObject) items.get(position);
            // Null entries are ignored.
            if (item!=null){
                ((OnSchemeActionListener) adapter.fragment).onSchemeAction(item);
            }
        }
    }
}

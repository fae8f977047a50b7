/*
 * Click listener for a fund row that looks up the row's current JSONObject in the adapter's items
 * and hands it to the adapter's fragment, cast to OnSchemeActionListener, through onSchemeClick.
 */
package app.clientlist;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SchemeClickListener2 implements View.OnClickListener {
    public final PopularFundsAdapter adapter;
    public final ItemViewHolder viewHolder;

    public SchemeClickListener2(PopularFundsAdapter popularFundsAdapter, ItemViewHolder itemViewHolder) {
        this.adapter = popularFundsAdapter;
        this.viewHolder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PopularFundsAdapter popularFundsAdapter = this.adapter;
        ArrayList arrayList = popularFundsAdapter.items;
        // The position is read at click time, so it follows the row after inserts or moves.
        int position = this.viewHolder.getAdapterPosition();
        if (arrayList != null && position >= 0) {
            // A row with no position (-1) is ignored.
            JSONObject jSONObject = (JSONObject) arrayList.get(position);
            // A null entry in the list produces no callback.
            if (jSONObject != null) {
                ((OnSchemeActionListener) popularFundsAdapter.fragment).onSchemeClick(jSONObject);
            }
        }
    }
}

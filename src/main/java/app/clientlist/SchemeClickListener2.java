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
        // If the list or the entry is null, the click does nothing.
        if (arrayList != null) {
            // A position outside the list makes get throw IndexOutOfBoundsException.
            JSONObject jSONObject = (JSONObject) arrayList.get(this.viewHolder.getAdapterPosition());
            if (jSONObject != null) {
                ((OnSchemeActionListener) popularFundsAdapter.fragment).onSchemeClick(jSONObject);
            }
        }
    }
}

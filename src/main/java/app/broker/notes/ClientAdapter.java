/*
 * Shows client search results for a ClientSearchSheet, one JSONObject per row. setClients replaces
 * the whole list and the search type together, then redraws. onBindViewHolder uses the search type
 * to pick each row's text and attaches a ClientSelectListener that hands the tapped client back to
 * the sheet.
 */
package app.broker.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callbacks4.BaseActivity;

import clientsearch.ClientSearchSheet;

import kotlin.collections.CollectionsKt;

import app.text.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.ListUtils;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils;

public final class ClientAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first setClients call; getItemCount reports 0 while it is null.
     */
    public ArrayList clients;
    /**
     * Set from outside and read by ClientSelectListener on each tap.
     */
    public ClientSearchSheet fragment;
    /**
     * Decides the row label; the initial empty value shows the name alone.
     */
    public String searchType = "";

    /**
     * The context is only null-checked, not stored.
     */
    public ClientAdapter(BaseActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.clients;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClientViewHolder viewHolder = (ClientViewHolder) holder;
        JSONObject client = (JSONObject) ListUtils.getListItem(this.clients, position, "get(...)");
        // Types starting with cas, case-insensitive (which already covers casf), show name and pan
        // joined by " / ". For example, name Alpha and pan P123 give Alpha / P123. Every other
        // type shows just the name.
        String searchText = !StringUtils.startsWith(this.searchType, "cas", true) && !StringUtils.startsWith(this.searchType, "casf", true)
                ? client.optString("name")
                : DateUtils2.combine(client.optString("name"), " / ", client.optString("pan"));
        TextView textView = viewHolder.textView;
        textView.setText(searchText);
        textView.setOnClickListener(new ClientSelectListener(this, client, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ClientViewHolder(inflate);
    }

    /**
     * Clears and refills the same list object, then calls notifyDataSetChanged so every row
     * rebinds with the new search type.
     */
    public final void setClients(String searchType2, List newClients) {
        Intrinsics.checkNotNullParameter(newClients, "newClients");
        Intrinsics.checkNotNullParameter(searchType2, "searchType");
        if (this.clients == null) {
            this.clients = new ArrayList();
        }
        ArrayList arrayList = this.clients;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.searchType = searchType2;
        ArrayList arrayList2 = this.clients;
        if (arrayList2 != null) {
            arrayList2.addAll(newClients);
        }
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of JSONObject rows that the caller supplies through updateData. Each row shows a
 * name (or assetName), its current value formatted by PortfolioFragment.formatAmount, and an asset
 * type (or type). A tap packs the row's JSON and an animation flag into a Bundle and sends it
 * through the fragment's eventBus with code 48. The adapter makes no requests of its own.
 */
package app.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The other assets of a portfolio (fixed deposits, insurance, shares and bonds, ...): name, type,
 * current and invested value a row; a tap opens the asset's detail (screen 48).
 */
public final class OtherAssetAdapter extends RecyclerView.Adapter<OtherAssetAdapter.Holder> {
    public final PortfolioFragment fragment;
    public final ArrayList items = new ArrayList();
    public String type = "";

    public OtherAssetAdapter(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The given list's elements are copied into items, so later changes to the caller's list are
     * not seen until the next call. Every element must be a JSONObject, or the cast in
     * onBindViewHolder throws.
     */
    public final void updateData(String type, ArrayList list) {
        this.type = type;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applicant_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        holder.nameView.setText(item.optString("name", item.optString("assetName")));
        // A missing currentValue is shown as formatAmount(0).
        holder.valueView.setText(PortfolioFragment.formatAmount(item.optDouble("currentValue", 0)));
        // gainView carries the asset type text here, with the type key as the fallback.
        holder.gainView.setText(item.optString("assetType", item.optString("type")));
        // The listener captures this bind's item, so a recycled holder gets a new listener that
        // points at its new row.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("data", item.toString());
            bundle.putString("isAnimation", "true");
            fragment.eventBus.sendMessage(48, bundle);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView valueView;
        public final TextView gainView;

        public Holder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            valueView = view.findViewById(R.id.tv_value);
            gainView = view.findViewById(R.id.gain_value);
        }
    }
}

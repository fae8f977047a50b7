/*
 * Adapter for the scheme group list of ManageFundPickActivity. Each row shows a group's
 * schemeGroupName; its icon is wired to a reset of the recommended list and the row itself to the
 * fact sheet.
 */
package app.scheme.ui;

import app.broker.amount.ViewUtils2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.topscheme.ManageFundPickActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Adapter for the scheme groups shown in {@link ManageFundPickActivity}.
 */
public final class SchemeGroupAdapter extends RecyclerView.Adapter {
    /**
     * Group JSON objects; null until assigned from outside, and getItemCount dereferences it.
     */
    public ArrayList items;

    /**
     * Activity passed to both click handlers; it has to be set before rows are bound.
     */
    public ManageFundPickActivity activity;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SchemeGroupViewHolder viewHolder = (SchemeGroupViewHolder) holder;
        JSONObject object = (JSONObject) viewHolder.adapter.items.get(position);
        // optString yields an empty string when the key is missing, so such rows show a blank
        // title.
        String optString = object.optString("schemeGroupName");
        viewHolder.titleView.setText(optString);
        viewHolder.iconView.setOnClickListener(new ManageFundResetClickListener(activity, object));
        viewHolder.itemView.setOnClickListener(new ManageFundSelectClickListener(activity, object));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = ViewUtils2.inflate2(parent, R.layout.item_scheme_category, parent, false);
        return new SchemeGroupViewHolder(this, view);
    }
}

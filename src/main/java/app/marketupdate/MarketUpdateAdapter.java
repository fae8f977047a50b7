/*
 * Binds one market index per row: onCreateViewHolder finds the six text views of the row layout
 * once per holder, and onBindViewHolder fills them from the JSON object at that position. Every
 * field is read through value(), so a missing field shows blank. An empty change counts as zero,
 * so that row takes the rising colour.
 */
package app.marketupdate;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import app.R;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;

/**
 * The market update list: one row an index from the MARKET_UPDATE answer's IndexData, with its
 * name, date, level and the day's change (green when up, red when down).
 */
public final class MarketUpdateAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public MarketUpdateActivity activity;
    /** The rows shown; MarketDataHandler replaces them in place. */
    public ArrayList<Object> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_update, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.container = view.findViewById(R.id.layoutIndexRow);
        holder.titleText = view.findViewById(R.id.tvIndexName);
        holder.subtitleText = view.findViewById(R.id.tvIndexDate);
        holder.valueText = view.findViewById(R.id.tvIndexValue);
        holder.detailText = view.findViewById(R.id.tvIndexChange);
        holder.secondaryText = view.findViewById(R.id.tvIndexChangePercent);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Object row = items.get(position);
        // A row that is not a JSONObject binds as an empty object, so every field shows blank
        // instead of throwing a ClassCastException.
        JSONObject index = row instanceof JSONObject ? (JSONObject) row : new JSONObject();
        holder.titleText.setText(value(index, "IndexName"));
        holder.subtitleText.setText(value(index, "IndexDate"));
        holder.valueText.setText(value(index, "IndexValue"));
        String change = value(index, "Change");
        String percent = value(index, "PerChange");
        holder.detailText.setText(change);
        // The percent is wrapped only when present: "1.25" shows "(1.25%)", and an empty value
        // shows nothing rather than "(%)".
        holder.secondaryText.setText(percent.isEmpty() ? "" : "(" + percent + "%)");
        // A change that parses below zero is a fall; anything else shows as a rise.
        double delta = 0;
        try {
            // An empty or non-numeric change, such as "" or "-", leaves delta at 0 and takes the
            // green colour.
            delta = Double.parseDouble(change);
        } catch (NumberFormatException ignored) {
        }
        int color = delta < 0 ? Color.parseColor("#D32F2F") : Color.parseColor("#2E7D32");
        holder.detailText.setTextColor(color);
        holder.secondaryText.setTextColor(color);
    }

    /**
     * optString gives "" for a missing key; that and a field whose text is null in any letter case
     * both come back as "", so no row prints the word null.
     */
    static String value(JSONObject index, String key) {
        String value = index.optString(key);
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value) ? "" : value;
    }
}

/*
 * Shows one row per report section, where each section is a JSONObject whose "name" titles the row
 * and whose data.fifo array holds the sale lots. updateList replaces the rows and redraws them.
 * onBindViewHolder counts the lots and sums their "gain" values afresh on every bind, so no totals
 * are stored between binds.
 */
package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * The capital-gain sections of a report (short and long term debt and equity, speculation): a
 * row a section with its number of sale lots and their total gain.
 */
public final class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.Holder> {
    public ArrayList reports = new ArrayList();
    public Context activity;
    public NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

    public ReportAdapter() {
    }

    /**
     * Copies the given list's elements into reports instead of keeping the list, so the caller may
     * reuse or clear its own list afterwards. notifyDataSetChanged then redraws every row.
     */
    public final void updateList(ArrayList list) {
        reports.clear();
        reports.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return reports.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_section, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        // Every element must be a JSONObject, or this cast throws.
        JSONObject section = (JSONObject) reports.get(position);
        holder.nameView.setText(section.optString("name"));
        JSONObject data = section.optJSONObject("data");
        // A section with no data object, or no fifo array inside it, shows 0 lots and a zero
        // amount.
        JSONArray lots = data != null ? data.optJSONArray("fifo") : null;
        int count = lots != null ? lots.length() : 0;
        double gain = 0;
        // Example: lots with gains 1200.5 and -200 give a count of 2 and a gain of 1000.5,
        // formatted in the device locale's currency. A null slot still counts toward the lot count
        // but adds nothing, and so does a lot with no numeric gain.
        for (int i = 0; i < count; i++) {
            JSONObject lot = lots.optJSONObject(i);
            if (lot != null) {
                gain += lot.optDouble("gain", 0);
            }
        }
        holder.countView.setText(String.valueOf(count));
        holder.amountView.setText(currencyFormat.format(gain));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView countView;
        public final TextView amountView;

        public Holder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            countView = view.findViewById(R.id.tv_count);
            amountView = view.findViewById(R.id.tv_amount);
        }
    }
}

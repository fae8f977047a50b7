/*
 * Binds gain-summary rows from dataList, which callers fill directly. This adapter has no setter
 * and never notifies itself, so after changing dataList the caller must notify the adapter for the
 * rows to redraw.
 */
package app.clientlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The rows of the portfolio gain summary: each row's letter (symbol), name, formula and value.
 */
public final class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.Holder> {
    /**
     * The reference is final, so callers change the rows by editing this list, never by replacing
     * it.
     */
    public final ArrayList<JSONObject> dataList = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return dataList.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        JSONObject item = dataList.get(position);
        holder.symbolView.setText(item.optString("symbol"));
        // levelName and formula are joined with no separator, and a missing key adds an empty
        // string. Example: "Net gain" and "(A-B)" show "Net gain(A-B)".
        holder.nameView.setText(item.optString("levelName") + item.optString("formula"));
        holder.valueView.setText(item.optString("value"));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView symbolView;
        public final TextView nameView;
        public final TextView valueView;

        public Holder(View view) {
            super(view);
            symbolView = view.findViewById(R.id.tv_code);
            nameView = view.findViewById(R.id.tv_name);
            valueView = view.findViewById(R.id.tv_value);
        }
    }
}

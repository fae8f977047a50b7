/*
 * Shows JSON rows as two-line entries, a bold name over the SIP count and the amount in rupees.
 * The adapter keeps its own copy of the rows, which updateData replaces whole. Each bind reads one
 * JSONObject by position and sets up a tap that reports the row's current position to the
 * listener.
 */
package app.session;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The rows of the SIP mining list: a scheme (or investor) with its number of SIPs and their amount.
 * A tap reports the row to the listener. The mode tells what the rows stand for ("2": schemes).
 */
public final class SipAdapter extends RecyclerView.Adapter<SipAdapter.RowHolder> {

    private final List<Object> items;
    private final Context context;
    public final String mode;
    private final SipItemClickListener listener;

    public SipAdapter(ArrayList items, Context context, String mode, SipItemClickListener listener) {
        // Copied, so later changes to the caller's list do not reach the adapter until updateData
        // is called.
        this.items = new ArrayList<>(items);
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

    /** Shows these rows instead of the earlier ones. */
    public void updateData(List rows) {
        // Every element must be a JSONObject, since onBindViewHolder casts each row to it.
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // 12dp converted to pixels and truncated: at density 2.0 the padding is 24 px.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setTypeface(Typeface.DEFAULT_BOLD);
        TextView detail = new TextView(parent.getContext());
        row.addView(name);
        row.addView(detail);
        return new RowHolder(row, name, detail);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        JSONObject row = (JSONObject) items.get(position);
        // mode "2": scheme rows; otherwise investor rows
        String name = "2".equals(mode) ? row.optString("schemeName", row.optString("name")) : row.optString("name");
        holder.name.setText(name);
        NumberFormat rupees = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        // No fraction digits, so an amount of 1234.6 shows as 1,235; a missing amount shows as
        // zero and a missing noOfSIPs as 0 SIPs.
        rupees.setMaximumFractionDigits(0);
        holder.detail.setText(row.optInt("noOfSIPs") + " SIPs  |  " + rupees.format(row.optDouble("amount", 0)));
        // The position is read when the row is tapped, not when it is bound, so it follows rows
        // that have moved since; it is -1 (NO_POSITION) while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        RowHolder(LinearLayout row, TextView name, TextView detail) {
            super(row);
            this.name = name;
            this.detail = detail;
        }
    }
}

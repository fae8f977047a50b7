package app.portfolio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import app.R;
import app.clientlist.PositionClickListener2;
import app.clientlist.PositionClickListener3;
import app.clientlist.ResultClickListener;

/**
 * The rows of a ResultsScreen: one holding (scheme or folio) each with its holder, value,
 * investment and gain. A tap on the row opens its transactions (ResultClickListener); the
 * value toggles between amount and gain (onPositionClick); the info icon explains the figures
 * (onItemClick).
 */
public final class ResultsPresenter extends RecyclerView.Adapter<ResultsPresenter.Row> {
    public final ResultsScreen screen;
    public final ArrayList<Object> items = new ArrayList<>();
    /** Positions whose value shows the gain instead of the current value. */
    private final java.util.HashSet<Integer> showingGain = new java.util.HashSet<>();

    public ResultsPresenter(ResultsScreen screen) {
        this.screen = screen;
    }

    public void setItems(ArrayList<?> rows) {
        items.clear();
        showingGain.clear();
        if (rows != null) {
            items.addAll(rows);
        }
        notifyDataSetChanged();
    }

    /** Switches the value of the row between current value and gain. */
    public void onPositionClick(int position) {
        if (!showingGain.remove(position)) {
            showingGain.add(position);
        }
        notifyItemChanged(position);
    }

    /** Explains the row's figures (the disclaimer of the screen). */
    public void onItemClick(int position) {
        new app.callbacks3.ActivityClickListener(2, screen).onClick(null);
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView holder;
        final TextView value;
        final TextView invested;
        final View info;

        Row(View v) {
            super(v);
            name = v.findViewById(R.id.schemeName);
            holder = v.findViewById(R.id.applicant_name);
            value = v.findViewById(R.id.current_value);
            invested = v.findViewById(R.id.invested_amount);
            info = v.findViewById(R.id.ivInfoIcon);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        JSONObject item = (JSONObject) items.get(position);
        row.name.setText(item.optString("name", item.optString("schemeName")));
        row.holder.setText(item.optString("applicantName"));
        boolean gain = showingGain.contains(position);
        row.value.setText(PortfolioFragment.formatAmount(item.optDouble(gain ? "gain" : "currentValue", 0)));
        row.invested.setText(PortfolioFragment.formatAmount(item.optDouble("purchaseValue", 0)));
        row.itemView.setOnClickListener(new ResultClickListener(this, position));
        row.value.setOnClickListener(new PositionClickListener2(this, position));
        row.info.setOnClickListener(new PositionClickListener3(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

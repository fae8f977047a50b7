/*
 * Lists scheme JSONObjects in quick-card rows and opens FactSheetActivity for a tapped scheme.
 * setItems and updateList both replace the rows with a copy of the given list. onBindViewHolder
 * builds each row's title, subtitle and tap handler, reading alternate key names so objects using
 * either naming work. The activity is started through the fragment, so the fragment must be
 * attached when a row is tapped.
 */
package app.clientlist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.factsheet.FactSheetActivity;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The schemes of one category (equity, debt, hybrid, other): name, category and one-year
 * return a row; a tap opens the scheme's fact sheet.
 */
public final class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.Holder> {
    public final Context context;
    public final Fragment fragment;
    public final ArrayList<JSONObject> items = new ArrayList<>();

    public ScreenAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Copies the elements in and redraws every row.
     */
    public final void setItems(ArrayList<JSONObject> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** The rows a search kept (SchemeSearchWatcher): shown in place of the full list. */
    public final void updateList(ArrayList<JSONObject> list) {
        setItems(list);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's context.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_quick_card, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        JSONObject item = items.get(position);
        // schemeName wins, and name is read only when schemeName is absent. The same string is
        // passed to the fact sheet intent below.
        String name = item.optString("schemeName", item.optString("name"));
        holder.titleView.setText(name);
        // Example: category "Equity" with 1Year "12.4" shows "Equity  1Y 12.4 %". An absent key
        // gives "" and a JSON null gives the text "null", and both leave only the category.
        String oneYear = item.optString("1Year");
        holder.valueView.setText(item.optString("category")
                + (oneYear.isEmpty() || oneYear.equals("null") ? "" : "  1Y " + oneYear + " %"));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, FactSheetActivity.class);
            intent.putExtra("route", "noInv");
            // schid is preferred, with schemeId used only when schid is absent. The route "noInv"
            // is passed to the fact sheet unchanged.
            intent.putExtra("schemeId", item.optString("schid", item.optString("schemeId")));
            intent.putExtra("SchemeName", name);
            fragment.startActivity(intent);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView valueView;

        public Holder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            valueView = view.findViewById(R.id.tvSubTitle);
        }
    }
}

/*
 * Shows the action labels as a sideways list of tabs and keeps each position's selected flag in a
 * map. The tap handler TabClickListener receives the adapter and the position, and the highlight
 * is read from the map on each bind.
 */
package app.portfolio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.R;

/**
 * The action tabs of a holding (redeem, switch, fact sheet, details), one selected at a time
 * (selectionMap); a tap selects it and opens the action (TabClickListener).
 */
public final class SelectionTabAdapter extends RecyclerView.Adapter<SelectionTabAdapter.Tab> {
    public final SchemeDetailFragment fragment;
    public final ArrayList<String> tabList;
    public final HashMap<Integer, Boolean> selectionMap = new HashMap<>();

    public SelectionTabAdapter(SchemeDetailFragment fragment, ArrayList<String> tabList) {
        this.fragment = fragment;
        this.tabList = tabList;
        // Every position starts unselected, so no tab is highlighted until the first tap. The map
        // covers exactly the positions tabList has at construction.
        for (int i = 0; i < tabList.size(); i++) {
            selectionMap.put(i, false);
        }
    }

    public static final class Tab extends RecyclerView.ViewHolder {
        final TextView label;

        Tab(View v) {
            super(v);
            label = v.findViewById(R.id.tabLabel);
        }
    }

    @Override
    public Tab onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Tab(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(Tab holder, int position) {
        holder.label.setText(tabList.get(position));
        // Boolean.TRUE.equals treats a missing key as unselected, so a position outside the map
        // cannot cause a null unboxing.
        boolean selected = Boolean.TRUE.equals(selectionMap.get(position));
        holder.label.setSelected(selected);
        // Unselected tabs are dimmed to 70 percent opacity.
        holder.label.setAlpha(selected ? 1f : 0.7f);
        holder.itemView.setOnClickListener(new TabClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }
}

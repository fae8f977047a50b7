/*
 * Shows a list of MenuItem2 entries as RecyclerView rows with a title and an icon.
 * onCreateViewHolder inflates the group layout and caches its three child views in a
 * MenuRowHolder. onBindViewHolder then fills them from the item at the bound position and attaches
 * a click listener that carries the adapter, the item and the position. The items list must be set
 * before the RecyclerView asks for a count.
 */
package app.clientlist;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.broker.amount.ViewUtils2;
import app.menu.MenuItem2;
import lorvabex.reports.SelectionHandler;

public final class MenuAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to MenuItem2 in onBindViewHolder, so any other element type
     * fails there.
     */
    public ArrayList items;
    public SelectionHandler selectionHandler;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds only because onCreateViewHolder always builds a MenuRowHolder.
        MenuRowHolder menuHolder = (MenuRowHolder) holder;
        MenuItem2 menuItem = (MenuItem2) this.items.get(position);
        // A null or empty title is shown as an empty string.
        menuHolder.titleText.setText(!TextUtils.isEmpty(menuItem.title) ? menuItem.title : "");
        menuHolder.iconView.setImageResource(menuItem.iconResId);
        // A new listener is made on every bind, so a recycled row carries its current item and
        // position.
        menuHolder.rowLayout.setOnClickListener(new MenuRowClickListener(this, menuItem, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int position) {
        View view = ViewUtils2.inflate2(parentView, R.layout.item_list_group, parentView, false);
        MenuRowHolder holder = new MenuRowHolder(view);
        holder.titleText = (TextView) view.findViewById(R.id.group_title_subfam);
        holder.rowLayout = (LinearLayout) view.findViewById(R.id.layoutclick);
        holder.iconView = (ImageView) view.findViewById(R.id.dropdownicon);
        return holder;
    }
}

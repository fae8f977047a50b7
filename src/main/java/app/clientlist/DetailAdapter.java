/*
 * Binds JSONObject rows into DetailViewHolder3 views from item_detail_row. Thirteen keys each map
 * to one text view through show, which hides a view whose value is blank. setItems refills the
 * list given to the constructor in place, so the caller's list and the adapter's rows are the same
 * object.
 */
package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Detail rows of a transaction or holding (DetailViewHolder3): title, type, amount, units, price,
 * status and the notes under them; rows without a value hide its line.
 */
public final class DetailAdapter extends RecyclerView.Adapter<DetailViewHolder3> {
    public final Context context;
    /**
     * Shared with the caller: setItems clears and refills this very list.
     */
    public final ArrayList items;

    public DetailAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public final void setItems(ArrayList list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final DetailViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder3(this, LayoutInflater.from(context).inflate(R.layout.item_detail_row, parent, false));
    }

    private static void show(android.widget.TextView view, String value) {
        // optString gives "" for a missing key and "null" for a JSON null, so all three cases hide
        // the line; for example, {"units": null} hides countText.
        boolean empty = value == null || value.isEmpty() || value.equals("null");
        view.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The text is cleared as well as hidden, so a recycled view never keeps an old row's
        // value.
        view.setText(empty ? "" : value);
    }

    @Override
    public final void onBindViewHolder(DetailViewHolder3 holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        show(holder.titleText, item.optString("schemeName"));
        show(holder.subtitleText, item.optString("txnType"));
        show(holder.amountText, item.optString("amount"));
        show(holder.countText, item.optString("units"));
        show(holder.priceText, item.optString("nav"));
        show(holder.statusText, item.optString("status"));
        show(holder.valueText, item.optString("currentValue"));
        show(holder.labelText, item.optString("folioNo"));
        show(holder.captionText, item.optString("date"));
        show(holder.noteText, item.optString("remarks"));
        show(holder.hintText, item.optString("mode"));
        show(holder.infoText, item.optString("orderId"));
        show(holder.detailText, item.optString("description"));
        // Hides the divider under the last row only; with 3 items, position 2 has none while
        // positions 0 and 1 do.
        holder.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }
}

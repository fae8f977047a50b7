/*
 * Holds the views of one bank account row, looked up once when the row is created so the adapter
 * can bind data without searching the layout again, together with the BankAccountAdapter that
 * built it.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ImageView editIcon;
    public final ImageView deleteIcon;
    /** Shown on the default bank account's row. */
    public final ImageView defaultIcon;
    public final BankAccountAdapter adapter;

    public ItemViewHolder(BankAccountAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each view is found by id and cast, so a row layout with a different view type under one
        // of these ids throws ClassCastException here; deleteIcon comes from R.id.highlightIcon.
        View view = itemView.findViewById(R.id.bankNameText);
        this.titleText = (TextView) view;
        view = itemView.findViewById(R.id.accountNumberText);
        this.subtitleText = (TextView) view;
        view = itemView.findViewById(R.id.accountTypeText);
        this.valueText = (TextView) view;
        view = itemView.findViewById(R.id.edit_icon);
        this.editIcon = (ImageView) view;
        view = itemView.findViewById(R.id.highlightIcon);
        this.deleteIcon = (ImageView) view;
        this.defaultIcon = itemView.findViewById(R.id.defaultIcon);
    }

}

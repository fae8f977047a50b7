/*
 * Row holder for TransactionAdapter that looks up the type, amount, NAV, date and units views,
 * plus the two layouts wrapping the units and NAV rows. It keeps the adapter reference through
 * which onBindViewHolder reads the transaction list.
 */
package app.clientlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionAdapter adapter;
    public final TextView txnType;
    public final TextView amount;
    public final TextView nav;
    public final TextView date;
    public final TextView units;
    /**
     * Both layouts are switched between VISIBLE and GONE on every bind.
     */
    public final LinearLayout unitsLayout;
    public final LinearLayout navLayout;

    public TransactionViewHolder(TransactionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // These lookups are not null-checked, so a missing id shows up only during binding, inside
        // TransactionAdapter's try block.
        this.txnType = itemView.findViewById(R.id.txnType);
        this.amount = itemView.findViewById(R.id.amount);
        this.nav = itemView.findViewById(R.id.nav);
        this.date = itemView.findViewById(R.id.date);
        this.units = itemView.findViewById(R.id.units);
        this.unitsLayout = itemView.findViewById(R.id.unitsLayout);
        this.navLayout = itemView.findViewById(R.id.navLayout);
    }
}

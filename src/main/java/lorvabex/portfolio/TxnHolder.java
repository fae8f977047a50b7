/*
 * Row view holder for a TxnListAdapter. It keeps the owning adapter and looks up the client name
 * and amount views once, when the row is created, so binding code can set them directly.
 */
package lorvabex.portfolio;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class TxnHolder extends RecyclerView.ViewHolder {
    public final TxnListAdapter owner;

    public final TextView clientNameView,amountView;

    public TxnHolder(TxnListAdapter adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        this.clientNameView = (TextView) itemView.findViewById(R.id.clientName);
        this.amountView =  (TextView) itemView.findViewById(R.id.amount);
        CardView cardView = itemView.findViewById(R.id.cd);
    }
}

/*
 * Row view holder for TxnAdapter. It looks up the date, type and amount views once per row and
 * keeps the adapter whose items list onBindViewHolder reads.
 */
package lorvabex.portfolio;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class TxnViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView, typeView,amountView;
    /**
     * TxnAdapter reads its rows through this reference when binding.
     */
    public final TxnAdapter adapter;

    public TxnViewHolder(TxnAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.dateView = itemView.findViewById(R.id.date);
        this.typeView = (TextView) itemView.findViewById(R.id.type);
        this.amountView = (TextView) itemView.findViewById(R.id.amount);
        CardView cardView = itemView.findViewById(R.id.cd);
    }
}

/*
 * Row view holder for a FundPickRequest list. It keeps the owning FundPickRequest and looks up the
 * scheme name and amount views once, when the row is created, so binding code can set them
 * directly.
 */
package lorvabex.portfolio;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeHolder extends RecyclerView.ViewHolder {
    public final FundPickRequest owner;

    public final TextView schemeNameView,amountView;

    public SchemeHolder(FundPickRequest adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        // The scheme name goes into the view whose id is clientName.
        this.schemeNameView = (TextView) itemView.findViewById(R.id.clientName);
        this.amountView =  (TextView) itemView.findViewById(R.id.amount);
        CardView cardView = itemView.findViewById(R.id.cd);
    }
}

/*
 * Recycler row holder for an investment card. It keeps the AmountValidator passed in as its
 * adapter and looks up the name, value, date and status views once when it is built.
 */
package app.clientlist;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.broker.form.AmountValidator;

public final class InvestmentCardViewHolder extends RecyclerView.ViewHolder {
    public final AmountValidator adapter;
    public final TextView statusView;
    public final TextView valueView;
    public final TextView dateView;
    public final TextView nameView;

    public InvestmentCardViewHolder(AmountValidator adapter, View view) {
        super(view);
        this.adapter = adapter;
        // A layout without one of these ids leaves that field null.
        this.nameView = (TextView) view.findViewById(R.id.scheme_name);
        this.valueView = (TextView) view.findViewById(R.id.value_text);
        this.dateView = (TextView) view.findViewById(R.id.date_text);
        this.statusView = (TextView) view.findViewById(R.id.status_text);
        CardView cardView = (CardView) view.findViewById(R.id.card_view);
    }
}

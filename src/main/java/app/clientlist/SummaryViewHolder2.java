/*
 * Looks up the text views of a transaction summary row once for TransactionAdapter2. The fields
 * follow the ids, not their own names: valueView is text_fund_units, returnView is text_fund_nav,
 * navView is text_fund_amount, amountView is text_trans_no and dateView is text_trans_type.
 */
package app.clientlist;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder2 extends RecyclerView.ViewHolder {

    public final TransactionAdapter2 adapter;
    public final TextView nameView;
    public final TextView valueView;
    public final TextView returnView;
    public final TextView navView;
    public final TextView amountView;
    public final TextView dateView;

    public SummaryViewHolder2(TransactionAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // A missing id leaves its field null rather than failing here.
        this.nameView = (TextView) itemView.findViewById(R.id.text_fund_name);
        this.valueView = (TextView) itemView.findViewById(R.id.text_fund_units);
        this.returnView = (TextView) itemView.findViewById(R.id.text_fund_nav);
        this.navView = (TextView) itemView.findViewById(R.id.text_fund_amount);
        this.amountView = (TextView) itemView.findViewById(R.id.text_trans_no);
        TextView textView = (TextView) itemView.findViewById(R.id.text_nominee);
        CardView cardView = (CardView) itemView.findViewById(R.id.card_nominee);
        this.dateView = (TextView) itemView.findViewById(R.id.text_trans_type);
    }
}

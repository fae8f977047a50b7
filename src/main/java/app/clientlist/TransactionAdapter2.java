/*
 * Lists transaction records in a single grid_item3 row layout; each record is a JSONObject in the
 * public transactions list. A row shows the formatted transaction type, the amount in whole-unit
 * en-IN currency, NAV, units to four decimals, the "arnNo" value and the formatted date. Each row
 * also gets an EmptyClickListener2 built from the listener and the row position.
 */
package app.clientlist;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.broker.amount.ViewUtils2;
import app.investor.TransactionActionListener;
import app.util2.SessionUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public final class TransactionAdapter2  extends RecyclerView.Adapter {

    /**
     * Must be set before the RecyclerView asks for a count, since getItemCount reads its size
     * directly.
     */
    public ArrayList transactions;
    public TransactionActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemViews = ViewUtils2.inflate2(parent, R.layout.grid_item3, parent, false);
        // The holder keeps this adapter, and onBindViewHolder reads rows through that reference.
        return new SummaryViewHolder2(this,itemViews);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SummaryViewHolder2 summaryViewHolder = (SummaryViewHolder2) holder;
        try {
            final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            currencyFormat.setMinimumFractionDigits(0);
            currencyFormat.setMaximumFractionDigits(0);

            JSONObject summary = (JSONObject) summaryViewHolder.adapter.transactions.get(position);
            String txnType = SessionUtils.formatTxnType(summary.optString("txnType"));
            summaryViewHolder.nameView.setText(txnType);
            String formattedCurrentValue = currencyFormat.format(summary.optDouble("amount"));
            summaryViewHolder.valueView.setText(formattedCurrentValue);
            // View names do not match their contents: returnView shows nav, navView shows units,
            // dateView shows arnNo and amountView shows the date.
            String nav = summary.optString("nav");
            summaryViewHolder.returnView.setText(nav);
            // Four decimals, e.g. 12.5 units shows as "12.5000".
            String units = String.format("%.4f", summary.optDouble("units"));
            summaryViewHolder.navView.setText(units);
            String department = summary.optString("arnNo");
            summaryViewHolder.dateView.setText(department);
            String departUnNo = SessionUtils.formatTransactionDate(summary.optString("date"));
            summaryViewHolder.amountView.setText(departUnNo);

        } catch (Exception e) {
            Log.e("TransactionAdapter2", "Failed to bind transaction at position " + position, e);
        }
        // Set outside the try so the row stays clickable even when filling its texts fails; the
        // listener field is read at bind time.
        EmptyClickListener2 listener1 = new EmptyClickListener2(listener , position);

        summaryViewHolder.itemView.setOnClickListener(listener1);

    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }
}

/*
 * Shows folio transactions from a list of JSON objects: the type, the amount as Indian-locale
 * currency with no decimals, and the NAV date. Units and NAV rows appear only when a units value
 * is present. setTransactions copies items into the adapter's own list and refreshes every row.
 * Each bound row gets a RowClickListener built with the handler current at bind time.
 */
package app.clientlist;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.broker.amount.ViewUtils2;
import app.fund.ui.RowHandler;
import app.util2.SessionUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * Never null; setTransactions refills it in place instead of replacing it.
     */
    public ArrayList transactions= new ArrayList();
    public RowHandler handler;

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder transactionHolder = (TransactionViewHolder)holder;
        try {
            String  txtAmountString;

            // Indian English locale with zero fraction digits, so 12500.6 shows as 12,501 with the
            // rupee symbol.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            // Reads the list through the holder's adapter, which is this adapter because
            // onCreateViewHolder passes this.
            JSONObject transactionObject = (JSONObject)transactionHolder.adapter.transactions.get(position);

            TextView return_barText =transactionHolder.txnType;
            return_barText.setText(SessionUtils.formatTxnType(transactionObject.optString("txnType")));

            TextView return_txtAmount = transactionHolder.amount;
            // A missing or non-numeric amount reads as NaN and is formatted that way.
            String amountText = format.format(transactionObject.optDouble("amount"));
            return_txtAmount.setText(amountText);

            TextView return_txtDate = transactionHolder.date;
            return_txtDate.setText(SessionUtils.formatNavDate(transactionObject.optString("navDate")));
            // The units row shows for any value other than empty or the text "null".
            if (!TextUtils.isEmpty(transactionObject.optString("units")) && !transactionObject.optString("units").equalsIgnoreCase("null")) {
                transactionHolder.unitsLayout.setVisibility(View.VISIBLE);
                TextView unitsView = transactionHolder.units;
                String unitsText = transactionObject.optString("units");
                unitsView.setText(unitsText);
            } else {
                transactionHolder.unitsLayout.setVisibility(View.GONE);
            }

            // The NAV row also hides when units is "0", so a zero-unit transaction shows its units
            // but no NAV.
            if (TextUtils.isEmpty(transactionObject.optString("units")) || transactionObject.optString("units").equalsIgnoreCase("null") || transactionObject.optString("units").equalsIgnoreCase("0")) {
                transactionHolder.navLayout.setVisibility(View.GONE);
            }else {

                transactionHolder.navLayout.setVisibility(View.VISIBLE);
                TextView navView = transactionHolder.nav;
                Double doubleObject = transactionObject.optDouble("nav");
                // Uses the default locale with two decimals, so 34.5 becomes "34.50"; a missing
                // nav reads as NaN.
                txtAmountString = String.format("%.2f", doubleObject);
                navView.setText(txtAmountString);
            }
        } catch (final Exception ex) {
            // A row that fails to fill is left as far as it got.
        }

        // Set outside the try block, so even a row that failed to fill still gets a click
        // listener.
        View.OnClickListener listener = (View.OnClickListener)(new RowClickListener(this.handler, position));
        transactionHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils2.inflate2(parent, R.layout.list_item_folio_transaction2, parent, false);
        return new TransactionViewHolder(this, view);
    }

    public  void setTransactions(String id, List transactions) {
        ArrayList current = this.transactions;

        // Clearing and refilling this list keeps it separate from the caller's list, so later
        // changes to the caller's list appear only after the next call.
        current.clear();
        current.addAll(transactions);
        this.notifyDataSetChanged();
    }
}

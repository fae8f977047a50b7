/*
 * RecyclerView adapter that renders portfolio JSON rows in the portfolio_item_maxi layout.
 * onCreateViewHolder inflates a row and looks up its views once into a PortfolioViewHolder2.
 * onBindViewHolder reads the JSONObject at the position, fills the amount fields through
 * AmountViews.bindAmount with a number format, shows CAGR and absolute return as percentages, and
 * puts a type-0 ActionClickListener4 on the row container.
 */
package app.clientlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.broker.amount.ViewUtils2;
import app.layout.LabelFormatter;
import app.util2.UserSession;

import lorvabex.client.activity.ClientActivity;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public final class PortfolioAdapter2 extends RecyclerView.Adapter {
    /**
     * Must be set before the list is shown, since getItemCount calls size on it without a null
     * check.
     */
    public ArrayList items;
    /**
     * Cast to ClientActivity on every bind, so it must be a ClientActivity.
     */
    public FragmentActivity host;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PortfolioViewHolder2 holder2 = (PortfolioViewHolder2) holder;
        FragmentActivity json = this.host;
        // A fresh formatter is created on every bind.
        NumberFormat indianFormat = LabelFormatter.createFormat("en", 0, 0, "in");
        // One-element arrays passed as the varargs of String.format.
        Object[] returnArgs = new Object[1];
        Object[] cagrArgs = new Object[1];
        JSONObject data = (JSONObject) this.items.get(position);
        ClientActivity activity = (ClientActivity) json;
        UserSession.checkLogin(json);
        TextView textView = holder2.schemeNameView;
        String text = data.optString("applicantName");
        textView.setText(text);
        String scheme = data.optString("scheme");
        textView = holder2.clientNameView;
        // Each bindAmount call receives the previous call's returned string together with the next
        // JSON key. The string returned by the last call is the text that dividendView shows.
        text = AmountViews.bindAmount(textView, scheme, data, "purchaseValue", indianFormat);
        textView = holder2.investedView;
        text = AmountViews.bindAmount(textView, text, data, "currentValue", indianFormat);
        textView = holder2.currentValueView;
        text = AmountViews.bindAmount(textView, text, data, "dividend", indianFormat);
        textView = holder2.gainView;
        text = AmountViews.bindAmount(textView, text, data, "gain", indianFormat);
        holder2.dividendView.setText(text);
        // optDouble yields NaN for a missing or non-numeric key, which formats as "NaN%".
        cagrArgs[0] = data.optDouble("CAGR");
        // Two decimals, then a percent sign: 8.5 becomes "8.50%". The default locale decides the
        // decimal separator.
        text = String.format("%.2f", cagrArgs).concat("%");
        holder2.cagrView.setText(text);
        returnArgs[0] = data.optDouble("absoluteReturn");
        text = String.format("%.2f", returnArgs).concat("%");
        holder2.returnView.setText(text);
        // Type 0 tells the listener to treat its data as this row's JSONObject.
        ActionClickListener4 listener = new ActionClickListener4(0, data);
        holder2.container.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils2.inflate2(parent, (int) R.layout.portfolio_item_maxi, parent, false);
        PortfolioViewHolder2 holder = new PortfolioViewHolder2(view);
        // Each view is looked up once per created holder rather than on every bind.
        holder.clientNameView = (TextView) view.findViewById(R.id.client_name);
        holder.schemeNameView = (TextView) view.findViewById(R.id.applicant_name);
        holder.investedView = (TextView) view.findViewById(R.id.invested_amount);
        holder.currentValueView = (TextView) view.findViewById(R.id.current_value);
        holder.returnView = (TextView) view.findViewById(R.id.absolute_return);
        holder.gainView = (TextView) view.findViewById(R.id.gain_value);
        holder.dividendView = (TextView) view.findViewById(R.id.dividend_value);
        holder.cagrView = (TextView) view.findViewById(R.id.cagr_text);
        holder.container = (LinearLayout) view.findViewById(R.id.portfolio_item_container);
        return holder;
    }
}

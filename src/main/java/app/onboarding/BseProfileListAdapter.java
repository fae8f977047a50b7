/*
 * Turns a list of BSE profile JSON rows into list cards. Each bind copies fixed keys of one row
 * into the holder's text views. It also attaches a new click listener that carries the activity
 * and the row's position, so the tap handler can find the row again.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

/**
 * The broker's BSE UCC profiles (BrokerBse_ProfileBrokerActivity): investor name, UCC, e-mail,
 * mobile, PAN, date, status and holding. A tap fetches the profile's UCC details and opens the BSE
 * onboarding with them (BseCreationClickListener).
 */
public final class BseProfileListAdapter extends RecyclerView.Adapter<InvestProfileViewHolder> {
    public final BrokerBse_ProfileBrokerActivity activity;
    /**
     * The list is kept, not copied, so rows the owner adds or removes change getItemCount and what
     * is bound.
     */
    public final ArrayList<JSONObject> items;

    public BseProfileListAdapter(BrokerBse_ProfileBrokerActivity activity, ArrayList<JSONObject> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public InvestProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bse_ucc_profile, parent, false);
        return new InvestProfileViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(InvestProfileViewHolder holder, int position) {
        JSONObject item = items.get(position);
        String name = item.optString("investorName");
        // A missing investorName gives an empty string, and a JSON null can come back as the text
        // "null". Either way the row's "name" is shown instead, for example {"investorName": null,
        // "name": "A"} shows "A".
        if (name.isEmpty() || name.equals("null")) {
            name = item.optString("name");
        }
        holder.nameText.setText(name);
        holder.codeText.setText(item.optString("uccid"));
        holder.emailText.setText(item.optString("email"));
        holder.mobileText.setText(item.optString("mobileNo"));
        holder.panText.setText(item.optString("pan"));
        holder.dateText.setText(item.optString("createdAt"));
        holder.statusText.setText(item.optString("status"));
        holder.amountText.setText(item.optString("holdingCode"));
        // The listener is rebuilt on every bind, so a recycled holder never keeps the position of
        // an earlier row.
        holder.itemView.setOnClickListener(new BseCreationClickListener(activity, holder.getBindingAdapterPosition()));
    }
}

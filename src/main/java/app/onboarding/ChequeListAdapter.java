/*
 * RecyclerView adapter that lists cheque entries kept as JSONObjects in items. Each row shows
 * bankName and accountNo and swaps both icons on the "isSubmitted" flag. Its upload icon gets a
 * ChequeClickListener that calls back into the activity. The activity and owner fields are set
 * separately by the caller and serve different steps.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.broker.amount.ViewUtils2;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ChequeListAdapter extends RecyclerView.Adapter {
    /**
     * Handed to each row's ChequeClickListener. Clicks reach this activity, not owner.
     */
    public BrokerBse_DocSubmitActivity activity;
    public ArrayList items;
    /**
     * Used only for the UserSession.getInstance call when a holder is created.
     */
    public BrokerBse_DocSubmitActivity owner;

    @Override
    public final int getItemCount() {
        // items must be assigned before the RecyclerView first asks for a count, or this throws.
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils2.inflate2(viewGroup, 2131558519, viewGroup, false);
        UserSession.getInstance(this.owner);
        return new ChequeViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChequeViewHolder chequeViewHolder = (ChequeViewHolder) viewHolder;
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        // Any exception while binding is swallowed. The row then keeps whatever a recycled holder
        // last displayed.
        try {
            // The item is read through the holder's adapter reference, which is this adapter.
            JSONObject jSONObject = (JSONObject) chequeViewHolder.adapter.items.get(i);
            boolean optBoolean = jSONObject.optBoolean("isSubmitted");
            ImageView imageView = chequeViewHolder.actionIcon;
            ImageView imageView2 = chequeViewHolder.uploadIcon;
            // optBoolean returns false when "isSubmitted" is missing, so such an entry shows the
            // not-submitted icons.
            if (optBoolean) {
                imageView.setImageResource(2131230954);
                imageView2.setImageResource(2131231326);
            } else {
                imageView.setImageResource(2131230953);
                imageView2.setImageResource(2131231391);
            }
            chequeViewHolder.titleText.setText(jSONObject.optString("bankName"));
            chequeViewHolder.subtitleText.setText(jSONObject.optString("accountNo"));
            imageView2.setOnClickListener(new ChequeClickListener(brokerBse_DocSubmitActivity, i, jSONObject));
        } catch (Exception unused) {
        }
    }
}

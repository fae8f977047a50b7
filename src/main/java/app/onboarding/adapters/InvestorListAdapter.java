/*
 * Adapter that shows investor records, each a JSONObject in dataList, as rows with name, PAN and
 * email. Every row is wired to an OnboardingClickListener carrying the row position and
 * selectUserHolder. Both public fields are assigned by the owner, not by a constructor.
 */
package app.onboarding.adapters;

import app.broker.amount.ViewUtils2;

import app.onboarding5.SelectUserHolder;

import android.view.ViewGroup;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util2.SessionUtils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * dataList must be set before the list is shown, because getItemCount() reads its size directly.
 */
public final class InvestorListAdapter extends RecyclerView.Adapter {
    public ArrayList dataList;
    public SelectUserHolder selectUserHolder;

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvestorViewHolder investorViewHolder = (InvestorViewHolder) holder;
        try {
            // Reads through the holder's adapter, which onCreateViewHolder sets to this adapter.
            // optString yields an empty string for a missing key, so an absent field shows as
            // blank text, or as "PAN: " alone on the PAN line.
            JSONObject jSONObject = (JSONObject) investorViewHolder.adapter.dataList.get(position);
            investorViewHolder.nameText.setText(SessionUtils.formatText(jSONObject.optString("investorName")));
            investorViewHolder.panText.setText(SessionUtils.formatText("PAN: " + jSONObject.optString("firstHolderPAN")));
            investorViewHolder.emailText.setText(jSONObject.optString("email"));
        } catch (Exception e) {
        }
        // Sits outside the try so the row stays clickable even when filling its text failed. The
        // listener captures the position at bind time.
        investorViewHolder.itemView.setOnClickListener(new OnboardingClickListener(this.selectUserHolder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new InvestorViewHolder(this, ViewUtils2.inflate2(viewGroup, 2131558904, viewGroup, false));
    }
}

package app.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import lorvabex.common.allprofiles.MfuProfileActivity;

/**
 * The investor's MFU profiles (CAN): holder name, PAN, mobile, e-mail and status. On the screen
 * opened to show the profiles, a complete profile opens the MFU mandate form
 * (InvestProfileClickListener) and an incomplete one offers to complete it
 * (IncompleteProfileClickListener); else a tap goes to what the screen was opened for.
 */
public final class InvestProfileAdapter2 extends RecyclerView.Adapter<InvestProfileViewHolder> {
    public final Context context;
    public final ArrayList<Object> items;
    public final MfuProfileActivity activity;
    public String type;
    public boolean isInvestmentProfile;

    public InvestProfileAdapter2(Context context, ArrayList items, String type, MfuProfileActivity activity,
                                 Boolean isInvestmentProfile) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.activity = activity;
        this.isInvestmentProfile = Boolean.TRUE.equals(isInvestmentProfile);
    }

    public void updateItems(List list, String type, Boolean append) {
        this.type = type;
        if (!Boolean.TRUE.equals(append)) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setProfiles(List list, String type, Boolean append) {
        updateItems(list, type, append);
    }

    @Override
    public InvestProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(app.R.layout.item_invest_profile2, parent, false);
        return new InvestProfileViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(InvestProfileViewHolder holder, int position) {
        JSONObject row = (JSONObject) items.get(position);
        holder.nameText.setText(row.optString("investorName", row.optString("name")));
        holder.panText.setText(row.optString("pan", row.optString("PAN")));
        holder.mobileText.setText(row.optString("mobile", row.optString("mobileNo")));
        holder.emailText.setText(row.optString("email"));
        String status = row.optString("status", row.optString("canStatus"));
        holder.statusText.setText(status);
        holder.amountText.setText(row.optString("can", row.optString("clientCode")));
        holder.dateText.setText(row.optString("holdingNatureDesc", row.optString("holdingNature")));
        boolean incomplete = row.optBoolean("isAnyFieldMissing") || "incomplete".equalsIgnoreCase(status);
        if (!"showProfile".equals(activity.screenType)) {
            // opened to invest or to transfer a holding: what the screen was opened for (MfuProfileClickListener)
            holder.itemView.setOnClickListener(new MfuProfileClickListener(holder, activity, position, row));
            return;
        }
        holder.itemView.setOnClickListener(incomplete
                ? new IncompleteProfileClickListener(activity, position)
                : new InvestProfileClickListener(activity, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

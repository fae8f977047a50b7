package app.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

/**
 * The investor's exchange profiles (NSE or BSE list screens): holder name, client code, holding
 * nature and status. On the NSE screen a complete profile opens the mandate form and an
 * incomplete one the completion screen; so on the BSE screen opened to show the profiles, else a tap
 * goes to what the BSE screen was opened for (BseProfileClickListener). Brokers page through
 * clients, so rows can be appended.
 */
public final class InvestProfileAdapter extends RecyclerView.Adapter<ProfileItemHolder> {
    public final Context context;
    public final ArrayList<Object> items;
    public final NseProfileActivity nseActivity;
    public final BseProfileActivity bseActivity;
    public boolean isInvestmentProfile;
    public String profileType = "";
    /** "client" or "broker": whose profiles the rows are. */
    public String type;
    /** Whether the row actions (mandate, complete) are offered. */
    public boolean showActions = true;

    public InvestProfileAdapter(String type, ArrayList items, NseProfileActivity activity, Boolean isInvestmentProfile) {
        this.context = activity;
        this.items = items;
        this.type = type;
        this.nseActivity = activity;
        this.bseActivity = null;
        this.isInvestmentProfile = Boolean.TRUE.equals(isInvestmentProfile);
    }

    public InvestProfileAdapter(Context context, ArrayList items, Boolean isInvestmentProfile, String profileType,
                                String type, BseProfileActivity activity) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.nseActivity = null;
        this.bseActivity = activity;
        this.isInvestmentProfile = Boolean.TRUE.equals(isInvestmentProfile);
        this.profileType = profileType == null ? "" : profileType;
    }

    public ArrayList<Object> getList() {
        return items;
    }

    /** Replaces the rows, or appends them when paging (append true, past the BSE screen's first page). */
    public void updateItems(List list, String type, Boolean append) {
        this.type = type;
        if (!Boolean.TRUE.equals(append) || bseActivity != null && bseActivity.currentPage == 1) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateList(List list, String type, Boolean append) {
        updateItems(list, type, append);
    }

    public void updateData(List list, String type, Boolean append) {
        updateItems(list, type, append);
    }

    /** Replaces the rows; actions says whether the row actions show. */
    public void setData(ArrayList list, String type, boolean actions) {
        showActions = actions;
        updateItems(list, type, false);
    }

    @Override
    public ProfileItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(app.R.layout.item_invest_profile, parent, false);
        return new ProfileItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ProfileItemHolder holder, int position) {
        JSONObject row = (JSONObject) items.get(position);
        String name = row.optString("investorName", row.optString("name"));
        holder.nameText.setText(name);
        holder.clientNameText.setText(row.optString("jointHolder1", ""));
        // the IIN as the NSE profile's other readers take it (customerid, NseTransactionActivity), else the account's code
        holder.codeText.setText(row.optString("customerid", row.optString("iin", row.optString("clientCode", row.optString("ucc")))));
        holder.subjectText.setText(row.optString("holdingNatureDesc", row.optString("holdingNature")));
        holder.dateText.setText(row.optString("taxStatusDescription", row.optString("taxStatus")));
        String status = row.optString("status", row.optString("activationStatus"));
        holder.statusText.setText(status);
        holder.amountText.setVisibility(View.GONE);
        holder.countText.setVisibility(View.GONE);
        holder.actionsLayout.setVisibility(showActions ? View.VISIBLE : View.GONE);
        final int at = position;
        boolean complete = !row.optBoolean("isAnyFieldMissing") && !"incomplete".equalsIgnoreCase(status);
        if (nseActivity != null && isInvestmentProfile && complete) {
            // a profile to invest (or transfer a holding) through: its KYC check, then the order form
            holder.itemView.setOnClickListener(new NseHoldingClickListener(holder, row, nseActivity, at));
        } else if (nseActivity != null) {
            // an application not yet complete opens its steps, in either mode
            holder.itemView.setOnClickListener(complete
                    ? new MandateOpenListener(nseActivity, at)
                    : new ProfileDialogClickListener(at, 0, nseActivity));
        } else if (bseActivity != null && "showProfile".equals(profileType)) {
            // the profile list itself: as on the NSE screen, the mandate form or the completion screen
            holder.itemView.setOnClickListener(complete
                    ? new BseMandateClickListener(bseActivity, at)
                    : new BseIncompleteProfileClickListener(bseActivity, at));
        } else if (bseActivity != null) {
            holder.itemView.setOnClickListener(new BseProfileClickListener(
                    new BseProfileAdapter.ItemViewHolder(holder.itemView), bseActivity, at, row));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The bank accounts (or mandates) a payment can use, one card a row with the row's details
 * folded out; at most one row is selected (SelectToggleListener), and the screen is told through
 * the refresh listener. type says what the rows are ("netBanking", "RTGS", "cheque", "Mandate",
 * ...), subtype the order kind ("sip" mandates cannot be picked).
 */
public final class AccountListAdapter extends RecyclerView.Adapter<MandateViewHolder> {
    public final Context context;
    public final ArrayList items;
    public final int screenWidth;
    public final OrdersRefreshListener callback;
    /** Row position to whether it is the selected row. */
    public final HashMap<Integer, Boolean> selectedPositions = new HashMap<>();
    public RecyclerView.LayoutParams layoutParams;
    public String type = "";
    public String subtype = "";
    public String mode = "";

    public AccountListAdapter(Context context, ArrayList items, int screenWidth, OrdersRefreshListener callback) {
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
        this.callback = callback;
        resetSelection();
    }

    public final HashMap<Integer, Boolean> getSelectedMap() {
        return selectedPositions;
    }

    public final HashMap<Integer, Boolean> getMSelectedItemsIds() {
        return selectedPositions;
    }

    public final ArrayList getMDataList() {
        return items;
    }

    private void resetSelection() {
        selectedPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            selectedPositions.put(i, Boolean.FALSE);
        }
    }

    /** Replaces the rows (the list is refilled in place) and clears the selection. */
    public final void updateList(String type, ArrayList list) {
        this.type = type == null ? "" : type;
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        resetSelection();
        notifyDataSetChanged();
    }

    /** As updateList, for an order of the given subtype ("sip" or "lumpsum"). */
    public final void updateList(String type, ArrayList list, String subtype) {
        this.subtype = subtype == null ? "" : subtype;
        updateList(type, list);
    }

    /** The payment screens' name for updateList: the rows for payment mode {@code mode}. */
    public final void updatePaymentMode(String mode, ArrayList list) {
        updateList(mode, list);
    }

    /** As updatePaymentMode, for a SIP order of the given subtype. */
    public final void updateSipPaymentMode(String mode, String subtype, ArrayList list) {
        updateList(mode, list, subtype);
    }

    public final void setData(String type, ArrayList list) {
        updateList(type, list);
    }

    public final void setItems(String type, ArrayList list) {
        updateList(type, list);
    }

    /** The selected row's JSON, or null when none is selected. */
    public final JSONObject getSelectedItem() {
        for (int i = 0; i < items.size(); i++) {
            if (Boolean.TRUE.equals(selectedPositions.get(i))) {
                return (JSONObject) items.get(i);
            }
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final MandateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_select, parent, false);
        return new MandateViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(MandateViewHolder holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        boolean mandate = type.equalsIgnoreCase("Mandate");
        holder.firstText.setText(item.optString("bankName"));
        holder.secondText.setText(item.optString("accountNo"));
        holder.thirdText.setText(mandate ? item.optString("mandateType") : item.optString("accountType"));
        holder.fourthText.setText(mandate ? item.optString("UMRNo") : item.optString("ifscCode"));
        holder.fifthText.setText(mandate ? item.optString("amount") : item.optString("branchName"));
        holder.sixthText.setText(mandate ? item.optString("startDate") : "");
        holder.seventhText.setText(mandate ? item.optString("endDate") : "");
        holder.eighthText.setText(item.optString("status"));
        holder.ninthText.setText(item.optString("investorName"));
        holder.tenthText.setText(type);
        holder.eleventhText.setText(item.optString("name"));
        holder.expandedContainer.setVisibility(mandate ? View.VISIBLE : View.GONE);
        boolean selected = Boolean.TRUE.equals(selectedPositions.get(position));
        holder.selectorLayout.setBackgroundResource(selected ? R.drawable.blue_box_background : R.drawable.white_round_background);
        holder.checkIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.rowLayout.setOnClickListener(new SelectToggleListener(holder, position, callback));
    }
}

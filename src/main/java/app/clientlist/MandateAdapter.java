/*
 * Lists mandate rows in GoalViewHolder cards from item_mandate_select and tracks which rows are
 * ticked in checkedStates, keyed by position. The list fields and the several getters all return
 * the same list and map, so they can be used interchangeably. updateList and its four aliases set
 * mode, refill the list in place and untick every row. In "NoMandate" mode every row binds as the
 * offer to create a mandate instead of reading its JSON. A tap on a mandate flips its tick,
 * rebinds that row, then calls listener.onItemToggled with the position.
 */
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
 * The mandates an SIP can be debited through, one card a row; a tapped card is ticked or
 * unticked and the screen is told its position. mode says what the rows are: "Mandate" (or
 * "MandateBSE") for mandates, "NoMandate" for the single row that offers to create one (it opens
 * the mandate form, MandateFormClickListener).
 */
public final class MandateAdapter extends RecyclerView.Adapter<GoalViewHolder> {
    public final Context context;
    /** The rows; mandates and field are the same list. */
    public final ArrayList items;
    public final ArrayList mandates;
    public final ArrayList field;
    public final int screenWidth;
    public final ToggleCallback listener;
    /** Row position to whether it is ticked; selectedStates is the same map. */
    public final HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    public final HashMap<Integer, Boolean> selectedStates = checkedStates;
    public String mode = "";

    public MandateAdapter(Context context, ArrayList items, int screenWidth, ToggleCallback listener) {
        this.context = context;
        this.items = items;
        this.mandates = items;
        this.field = items;
        this.screenWidth = screenWidth;
        this.listener = listener;
        // Starts with one false entry per row of the list passed in.
        resetChecks();
    }

    public final HashMap<Integer, Boolean> getSelectedMap() {
        return checkedStates;
    }

    public final HashMap<Integer, Boolean> getCheckedMap() {
        return checkedStates;
    }

    public final HashMap<Integer, Boolean> getSelectionMap() {
        return checkedStates;
    }

    public final HashMap<Integer, Boolean> getMSelectedItemsIds() {
        return checkedStates;
    }

    public final ArrayList getMDataList() {
        return items;
    }

    public final ArrayList getMandateList() {
        return items;
    }

    /** What the rows are ("Mandate", "MandateBSE" or "NoMandate"). */
    public final String getMandateStatus() {
        return mode;
    }

    public final String getSelectedMandateType() {
        return mode;
    }

    private void resetChecks() {
        // Cleared first, so ticks for positions beyond a shorter new list do not survive; for
        // example, going from 5 rows to 2 removes keys 2 to 4.
        checkedStates.clear();
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, Boolean.FALSE);
        }
    }

    /** Replaces the rows (the list is refilled in place) and unticks them all. */
    public final void updateList(String mode, ArrayList list) {
        // A null mode becomes "", so isNoMandate never calls a method on null.
        this.mode = mode == null ? "" : mode;
        // When the caller passes the adapter's own list, it is left as is, because clearing it
        // first would empty the source before addAll.
        if (list != items) {
            items.clear();
            // A null list leaves no rows.
            if (list != null) {
                items.addAll(list);
            }
        }
        // Ticks are reset even when the rows themselves did not change.
        resetChecks();
        notifyDataSetChanged();
    }

    public final void setData(String mode, ArrayList list) {
        updateList(mode, list);
    }

    public final void setItems(String mode, ArrayList list) {
        updateList(mode, list);
    }

    public final void replaceItems(String mode, ArrayList list) {
        updateList(mode, list);
    }

    public final void onMandateResult(String mode, ArrayList list) {
        updateList(mode, list);
    }

    public final boolean isNoMandate() {
        // The match ignores case, so "nomandate" also counts; "Mandate", "MandateBSE" and "" all
        // bind as mandate cards.
        return mode.equalsIgnoreCase("NoMandate");
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mandate_select, parent, false);
        return new GoalViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(GoalViewHolder holder, int position) {
        if (isNoMandate()) {
            holder.titleText.setText(R.string.no_mandate_title);
            holder.subtitleText.setText(R.string.no_mandate_message);
            // Cleared so a recycled card shows no figures from a mandate row.
            holder.valueText.setText("");
            holder.amountText.setText("");
            holder.expandLayout.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.actionLayout.setOnClickListener(new MandateFormClickListener(holder));
            return;
        }
        JSONObject item = (JSONObject) items.get(position);
        holder.actionLayout.setVisibility(View.GONE);
        holder.titleText.setText(item.optString("bankName"));
        holder.subtitleText.setText(item.optString("accountNo"));
        // Shows the UMRNo value, or mandateId when the UMRNo key is absent.
        holder.valueText.setText(item.optString("UMRNo", item.optString("mandateId")));
        holder.amountText.setText(item.optString("amount"));
        holder.labelText.setText(item.optString("mandateType"));
        holder.detailText.setText(item.optString("status"));
        holder.extraText.setText(item.optString("startDate"));
        holder.unitsText.setText(item.optString("endDate"));
        holder.navText.setText(item.optString("investorName"));
        holder.dateText.setText(item.optString("registrationDate"));
        // A position with no map entry counts as unticked.
        boolean checked = Boolean.TRUE.equals(checkedStates.get(position));
        holder.expandLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.expandIcon.setImageResource(checked ? R.drawable.p9_ic_checked : R.drawable.p9_ic_unchecked);
        // The order is flip, rebind, then tell the listener, so the callback already sees the new
        // tick in the map.
        holder.containerLayout.setOnClickListener(v -> {
            // The tick is read from the map at tap time, not taken from the bound value, so
            // repeated taps alternate between ticked and unticked.
            boolean nowChecked = !Boolean.TRUE.equals(checkedStates.get(position));
            checkedStates.put(position, nowChecked);
            notifyItemChanged(position);
            listener.onItemToggled(position);
        });
    }
}

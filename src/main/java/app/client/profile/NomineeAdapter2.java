/*
 * Binds a list of nominee JSON objects to rows and keeps that list in step with edits. The list
 * given to the constructor is the one that gets changed and the one getNominees returns, so the
 * activity sees every add, update and delete. Edit hands the row's current position to the
 * activity's dialog. Delete removes the row here and asks the activity to refresh its buttons.
 */
package app.client.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import app.R;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

/**
 * The nominees of an exchange profile being updated (at most three): name, relation and share,
 * with a warning when details are missing. Edit opens the activity's nominee form for the row,
 * delete removes it; the activity then re-checks its buttons.
 */
public final class NomineeAdapter2 extends RecyclerView.Adapter<NomineeAdapter2.Row> {
    public final UpdateNomineeBseActivity activity;
    public final ArrayList<JSONObject> nominees;

    public NomineeAdapter2(UpdateNomineeBseActivity activity, ArrayList<JSONObject> nominees) {
        this.activity = activity;
        this.nominees = nominees;
    }

    public ArrayList<JSONObject> getNominees() {
        return nominees;
    }

    /** Replaces the rows. */
    public void setNominees(ArrayList<JSONObject> list) {
        nominees.clear();
        // A null list leaves the adapter empty rather than failing.
        if (list != null) {
            nominees.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addNominee(JSONObject nominee) {
        nominees.add(nominee);
        // The new row is always last, so only that index is announced.
        notifyItemInserted(nominees.size() - 1);
    }

    public void updateNominee(int index, JSONObject nominee) {
        // Indexes outside the list are ignored without notifying.
        if (index >= 0 && index < nominees.size()) {
            nominees.set(index, nominee);
            notifyItemChanged(index);
        }
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView relation;
        final TextView share;
        final TextView warning;
        final View edit;
        final View delete;

        Row(View v) {
            super(v);
            name = v.findViewById(R.id.nominee_name);
            relation = v.findViewById(R.id.relation);
            share = v.findViewById(R.id.percentage);
            warning = v.findViewById(R.id.errorText);
            edit = v.findViewById(R.id.tV_edit_nominee_adp);
            delete = v.findViewById(R.id.tV_delete_nominee_adp);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nominee_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        JSONObject nominee = nominees.get(position);
        holder.name.setText(nominee.optString("name"));
        // Each value falls back to another key: relation to relationship, and percentage to share.
        // So {share:"40"} shows 40%, and an empty share shows nothing rather than a lone percent
        // sign.
        holder.relation.setText(nominee.optString("relation", nominee.optString("relationship")));
        String share = nominee.optString("percentage", nominee.optString("share"));
        holder.share.setText(share.isEmpty() ? "" : share + "%");
        holder.warning.setVisibility(nominee.optBoolean("isAnyFieldMissing") ? View.VISIBLE : View.GONE);
        // The position is read at click time, not bind time, because deletions shift rows without
        // rebinding them.
        holder.edit.setOnClickListener(v -> activity.showNomineeDialog(holder.getAdapterPosition(), "update"));
        holder.delete.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            // A holder being removed reports NO_POSITION (-1), so the range check drops such taps.
            if (at < 0 || at >= nominees.size()) {
                return;
            }
            nominees.remove(at);
            notifyItemRemoved(at);
            activity.updateButtonState();
            activity.updateAddButtonVisibility();
        });
    }

    @Override
    public int getItemCount() {
        return nominees.size();
    }
}

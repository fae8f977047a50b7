/*
 * Backs a RecyclerView with JSONObject rows kept in its own list. setItems copies rows in.
 * onBindViewHolder fills an item_invest_profile row from each one, falling back from one key to
 * another, and attaches a BseProfileClickListener that holds the holder, activity, position and
 * row.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import app.R;
import lorvabex.common.allprofiles.BseProfileActivity;

/**
 * BSE client profiles (UCC): holder name, client code, holding nature and tax status; a tap goes
 * to what the BSE profile screen was opened for (BseProfileClickListener).
 */
public final class BseProfileAdapter extends RecyclerView.Adapter<BseProfileAdapter.ItemViewHolder> {
    public final BseProfileActivity activity;
    /**
     * setItems copies the rows in, so adding to or removing from the caller's list later does not
     * change what shows.
     */
    public final ArrayList<JSONObject> items = new ArrayList<>();

    public BseProfileAdapter(BseProfileActivity activity) {
        this.activity = activity;
    }

    public void setItems(ArrayList<JSONObject> list) {
        items.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The views of one BSE profile row. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvCode;
        public final TextView tvStatus;
        public final TextView tvSubject;

        public ItemViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvCode = view.findViewById(R.id.tv_code);
            tvStatus = view.findViewById(R.id.tv_status);
            tvSubject = view.findViewById(R.id.tv_subject);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invest_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        JSONObject row = items.get(position);
        // optString with a default gives investorName if present, else name, else an empty string.
        // The code and holding-nature lines use the same fallback.
        holder.tvName.setText(row.optString("investorName", row.optString("name")));
        holder.tvCode.setText(row.optString("clientCode", row.optString("ucc")));
        holder.tvStatus.setText(row.optString("status"));
        holder.tvSubject.setText(row.optString("holdingNatureDesc", row.optString("holdingNature")));
        // Each bind makes a new listener, so its position and row match what this holder now
        // shows.
        holder.itemView.setOnClickListener(new BseProfileClickListener(holder, activity, position, row));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

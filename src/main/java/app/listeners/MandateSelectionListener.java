/*
 * A RecyclerView adapter showing one pending-onboarding profile JSONObject per row. items is held
 * by reference, so the fragment's changes to the list show once it notifies the adapter. Each
 * bound row gets a ProfileItemClickListener carrying the position the row had at that bind.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import app.util2.UserSession;

/**
 * Rows of the pending-onboarding list: investor name, PAN, the step reached and the date the
 * onboarding was started. Tapping a row hands its position to the fragment's onProfileItemClick.
 * The fragment fills items, status and exchange before notifyDataSetChanged.
 */
public final class MandateSelectionListener extends RecyclerView.Adapter<MandateSelectionListener.Holder> {
    public final Context context;
    public final UserSession session;
    /**
     * A raw list. onBindViewHolder casts each element to JSONObject, so an element of any other
     * type throws while binding.
     */
    public final ArrayList items;
    public final BrokerPendingOnboardFragment fragment;
    public String status = "";
    public String exchange = "1";

    public MandateSelectionListener(Context context, UserSession session, ArrayList items, BrokerPendingOnboardFragment fragment) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pending_onboard, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject profile = (JSONObject) items.get(position);
        String name = profile.optString("investorName");
        // optString gives "" for a missing key and "null" for a JSON null, and both fall back to
        // "name". {"investorName":null,"name":"A"} shows "A".
        if (name.isEmpty() || name.equals("null")) {
            name = profile.optString("name");
        }
        holder.name.setText(name);
        holder.pan.setText(profile.optString("pan"));
        // stepNo is passed as the format argument of the pending_onboard_step string.
        holder.step.setText(context.getString(R.string.pending_onboard_step, profile.optString("stepNo")));
        holder.date.setText(profile.optString("createdAt"));
        // A new listener is made on each bind. It reports the index the row had when last bound.
        holder.itemView.setOnClickListener(new ProfileItemClickListener(fragment, position));
    }

    /**
     * Finds the four TextViews once for each inflated view, and they are reused on every later
     * bind.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView pan;
        public final TextView step;
        public final TextView date;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.pending_name);
            pan = view.findViewById(R.id.pending_pan);
            step = view.findViewById(R.id.pending_step);
            date = view.findViewById(R.id.pending_date);
        }
    }
}

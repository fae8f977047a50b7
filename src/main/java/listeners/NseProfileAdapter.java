/*
 * Turns each JSON profile in items into one list row: onCreateViewHolder inflates the row and its
 * Holder finds the four text views once, then onBindViewHolder fills them for a position and sets
 * the row's tap handler. The list is kept as passed, not copied, so whoever changes it must tell
 * the adapter through RecyclerView's notify calls.
 */
package listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import app.R;
import app.listeners.ItemClickListener;
import app.util2.UserSession;

/**
 * The NSE pending onboardings of BrokerNsePendingOnboardListActivity: investor name, PAN, the step
 * reached and the date the onboarding was started, in the same rows as the pending list. A tap
 * hands the row and its profile to the activity's onItemClick.
 */
public final class NseProfileAdapter extends RecyclerView.Adapter<NseProfileAdapter.Holder> {
    public final Context context;
    public final UserSession session;
    public final ArrayList<JSONObject> items;
    public final ItemClickListener listener;

    public NseProfileAdapter(Context context, UserSession session, ArrayList<JSONObject> items, ItemClickListener listener) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pending_onboard, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject profile = items.get(position);
        String name = profile.optString("investorName");
        // optString gives "" for a missing key and "null" for a JSON null, so a profile with
        // investorName null shows its "name" value instead.
        if (name.isEmpty() || name.equals("null")) {
            name = profile.optString("name");
        }
        holder.name.setText(name);
        holder.pan.setText(profile.optString("pan"));
        // stepNo is the format argument of the step string resource.
        holder.step.setText(context.getString(R.string.pending_onboard_step, profile.optString("stepNo")));
        holder.date.setText(profile.optString("createdAt"));
        // The position is read at tap time, not captured at bind, because rows can shift after
        // binding; the profile is the one bound here.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getBindingAdapterPosition(), profile));
    }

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

/*
 * Binds one row per JSON object through OrderViewHolder: the holder name, the holder type and an
 * authentication control. setData replaces the rows, the read-only flag and authType together,
 * then redraws the whole list. When authType is "alreadyAuthByWeb" in any letter case, the auth
 * area of every row is hidden. Otherwise each row's isAuthenticate value picks the button style
 * and whether the button and progress bar show.
 */
package app.order;

import android.view.View;
import android.view.ViewGroup;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;

import app.broker.amount.ViewUtils2;
import app.util2.SessionUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderAuthAdapter extends RecyclerView.Adapter {
    /**
     * Context used for colour lookups while binding rows.
     */
    public BseOrderStatusActivity activity;
    /**
     * Compared case-insensitively with "alreadyAuthByWeb" on every bind. If it is null at bind
     * time, the call throws, the catch below absorbs it, and the row keeps its previous content.
     */
    public String authType;

    /**
     * When true, rows that are not yet authenticated hide both the button and the progress bar.
     */
    public boolean readOnly;
    /**
     * Activity handed to each row's click listener. It may differ from activity when the
     * four-argument constructor is used.
     */
    public BseOrderStatusActivity clickActivity;

    /**
     * Rows shown by the list. setData clears and refills it in place.
     */
    public ArrayList<JSONObject> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int position = i;
        BseOrderStatusActivity holderActivity = this.clickActivity;
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        // Rows are read through the holder's adapter, which is this adapter for every holder
        // onCreateViewHolder made.
        final OrderAuthAdapter adapter = holder.adapter;

        try {
            JSONObject object = (JSONObject) adapter.items.get(position);
            holder.nameText.setText(SessionUtils.formatName(object.optString("name")));
            holder.holderTypeText.setText(object.optString("holderType"));
            // Rows already authorised elsewhere show no auth controls. The return also skips
            // attaching the click listener.
            if (adapter.authType.equalsIgnoreCase("alreadyAuthByWeb")) {
                holder.authContainer.setVisibility(View.GONE);
                return;
            }
            holder.authContainer.setVisibility(View.VISIBLE);
            // A row without an isAuthenticate key only has its progress bar hidden. The button
            // keeps whatever style and visibility the recycled view had.
            if (object.has("isAuthenticate")) {
                BseOrderStatusActivity context = adapter.activity;
                // Authenticated rows get a grey fill with green text, the button shown and the
                // spinner hidden.
                if (object.optBoolean("isAuthenticate")) {
                    holder.authButton.setBackgroundResource(R.drawable.rounded_grey_fill);
                    holder.authButton.setTextColor(ContextCompat.getColor(context, R.color.green));
                    holder.authButton.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                } else {
                    holder.authButton.setBackgroundResource(R.drawable.rounded_line_fill_s2_700);
                    holder.authButton.setTextColor(ContextCompat.getColor(context, R.color.primaryColor));
                    // Rows not yet authenticated get the outlined style. Read-only mode hides both
                    // controls; otherwise the spinner and the button both show.
                    if (adapter.readOnly) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.authButton.setVisibility(View.GONE);
                    } else {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.authButton.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }
            // The listener is bound with this row's position, so a click reports that row to
            // clickActivity.
            holder.authButton.setOnClickListener(new ProfileItemClick(holderActivity, position));
        } catch (Exception e) {
            // A row that fails to bind is left as it is.
        }
    }




    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Each row inflates the same layout without attaching it to the parent, which RecyclerView
        // needs because it adds the view itself.
        View view = ViewUtils2.inflate2(parent, R.layout.recycler_item_order_profile,parent,false);
        return new OrderViewHolder(this, view);
    }


    /**
     * Starts with an empty row list, and rows arrive through setData. Both activity roles are set
     * to the one activity passed in.
     */
    public OrderAuthAdapter(BseOrderStatusActivity activity2, List list) {
        this.activity = activity2;
        clickActivity = activity2;
        this.items = new ArrayList();
    }

    /** The adapter with its auth type and the activity that takes the row clicks. */
    public OrderAuthAdapter(String authType, BseOrderStatusActivity activity2, List list, BseOrderStatusActivity clickActivity2) {
        this(activity2, list);
        this.authType = authType;
        // Replaces the click target that the delegated constructor had set to activity2.
        clickActivity = clickActivity2;
    }

    /**
     * The list is cleared before the new rows are copied, so passing items itself would leave the
     * adapter empty. notifyDataSetChanged then redraws every row.
     */
    public final void setData(String authType, List list, boolean readOnly) {
        this.items.clear();
        this.items.addAll(list);
        this.readOnly = readOnly;
        this.authType = authType;
        notifyDataSetChanged();
    }

}

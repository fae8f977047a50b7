/*
 * Shows a list of JSON items in a RecyclerView, one row per item with its name and PAN, and marks
 * each row green or red by its "isSubmitted" flag. onCreateViewHolder inflates a row and wraps it
 * in a ListItemViewHolder tied to this adapter. onBindViewHolder reads the item at the row's
 * position and wires the add icon to a SignatureClickListener that hands the position and item to
 * submitActivity. items, activity and submitActivity must be set before the list is shown; a null
 * items makes getItemCount throw.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.broker.amount.ViewUtils2;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BseDocListAdapter extends RecyclerView.Adapter {

    public ArrayList items;
    public BrokerBse_DocSubmitActivity activity;
    public BrokerBse_DocSubmitActivity submitActivity;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
        BrokerBse_DocSubmitActivity docSubmitActivity = submitActivity;

        try {
            // The holder's adapter is this one, since onCreateViewHolder passes `this`. Items must
            // be JSONObjects; any other type, or any exception below, is swallowed and leaves the
            // row's views unchanged.
            JSONObject item = (JSONObject) viewHolder.adapter.items.get(position);
            // optBoolean gives false for a missing key, so such an item shows the red icons.
            boolean isSubmitted = item.optBoolean("isSubmitted");

            ImageView ivPht = viewHolder.iconView;
            ImageView ivAdd = viewHolder.actionView;
            if (isSubmitted) {
                ivPht.setImageResource(R.drawable.error_green);
                ivAdd.setImageResource(R.drawable.ic_green_add);
            } else {
                ivPht.setImageResource(R.drawable.error_red);
                ivAdd.setImageResource(R.drawable.ic_add_booknow);
            }

            viewHolder.nameView.setText(item.optString("name"));
            viewHolder.panView.setText(item.optString("pan"));
            // The listener captures this bind's position and item; a later bind of the same row
            // replaces it.
            viewHolder.actionView.setOnClickListener(new SignatureClickListener(docSubmitActivity, position, item));

        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils2.inflate2(parent, R.layout.list_item, parent, false);
        UserSession.attach(activity);
        return new ListItemViewHolder(this, itemView);
    }
}

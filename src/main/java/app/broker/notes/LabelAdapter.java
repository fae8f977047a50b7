/*
 * Lists label suggestions, one JSONObject each, showing labelName in the shared single-text row
 * layout. Tapping a row runs LabelSelectListener kind 0. That listener adds the label to the
 * AddNoteFragment unless a label with the same labelid is already there.
 */
package app.broker.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.forms.AddNoteFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.ListUtils;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

public final class LabelAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case the list shows no rows.
     */
    public ArrayList items;
    /**
     * Read on each tap; when null, taps do nothing.
     */
    public AddNoteFragment listener;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        JSONObject label = (JSONObject) ListUtils.getListItem(this.items, position, "get(...)");
        String text = label.optString("labelName");
        TextView textView = viewHolder.textView;
        textView.setText(text);
        textView.setOnClickListener(new LabelSelectListener(this, 0, label));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Reuses the client row layout, which LabelViewHolder expects to contain a textView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new LabelViewHolder(inflate);
    }
}

/*
 * Shows note records, each a JSONObject in items, as cards in a RecyclerView; callers fill items,
 * as the adapter never adds to it. onBindViewHolder copies the client name, subject, formatted
 * note date, creator and label chips from the record into a ChipCardBinding card. It then attaches
 * a more-menu listener and a card-click listener that carry that record.
 */
package app.broker.notes;

import app.databinding.ChipCardBinding;
import app.forms.MeetingNotesFragment;
import app.onboarding.InflaterUtils;
import app.util2.AppUtils2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteAdapter extends RecyclerView.Adapter {
    public final BrokerActivity activity;
    public final ArrayList<JSONObject> items;
    /**
     * When true the creator row is made INVISIBLE, not GONE, so cards keep the same height either
     * way.
     */
    public final boolean hideCreatedBy;
    public MeetingNotesFragment listener;

    public NoteAdapter(BrokerActivity ctx, boolean hideCreatedBy) {
        this.activity = ctx;
        this.hideCreatedBy = hideCreatedBy;
        this.items = new ArrayList<>();
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ChipCardBinding.inflate(InflaterUtils.inflaterFor(parent, "parent"), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        JSONObject item = items.get(position);

        viewHolder.binding.textName.setText(item.optString("clientName"));
        viewHolder.binding.textExtra.setText(item.optString("subject"));
        String formattedDate = AppUtils2.formatIsoToLongDate(item.optString("noteDate"));

        viewHolder.binding.textLabel.setText(formattedDate);

        if (!hideCreatedBy) {
            viewHolder.binding.layoutBody.setVisibility(View.VISIBLE);
            viewHolder.binding.textValue.setText(item.optString("createdBy"));
        } else {
            viewHolder.binding.layoutBody.setVisibility(View.INVISIBLE);
        }
        try {
            JSONArray array = item.optJSONArray("labels");
            // Recycled holders still hold chips from their previous record, so the group is
            // emptied first; a missing labels array leaves it empty.
            viewHolder.binding.chipGroup.removeAllViews();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    Chip chip = null;
                    // If getString throws partway, the chips added so far stay and binding goes on
                    // to the listeners below.
                    View view = LayoutInflater.from(viewHolder.binding.cardRoot.getContext()).inflate(R.layout.chip_item, null);
                    if (view instanceof Chip) {
                        chip = (Chip) view;
                    }
                    if (chip != null) {
                        chip.setText(array.getString(i));
                    }
                    if (chip != null) {
                        viewHolder.binding.chipGroup.addView(chip);
                    }
                }

            }
        } catch (Exception ignored) {
        }

        // Both listeners keep the record and position from this bind, so a change to items without
        // rebinding leaves them stale.
        viewHolder.binding.buttonClose.setOnClickListener(new MoreMenuClickListener(this, viewHolder, item, position));
        viewHolder.binding.cardRoot.setOnClickListener(new NoteViewClickListener(this, item));
    }
}

/*
 * Lists search suggestions for NoteListFragment, one JSONObject each, showing name when source is
 * client and labelName otherwise. setItems swaps the items and the source together. Each tap
 * passes the suggestion to SuggestionClickListener, which reads the adapter's current source and
 * mode.
 */
package app.broker.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.forms.NoteListFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

public final class SuggestionAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null before use, because getItemCount and setItems read it without a check.
     */
    public ArrayList items;
    /**
     * Passed unchanged to the filter view model when a suggestion is tapped.
     */
    public int mode;
    public NoteListFragment listener;
    /**
     * Must be set before a tap, since the click handler rejects null; any value other than client
     * shows labelName.
     */
    public String source;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuggestionViewHolder viewHolder = (SuggestionViewHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        JSONObject suggestion = (JSONObject) obj;
        String text = suggestion.optString(Intrinsics.areEqual(this.source, "client") ? "name" : "labelName");
        TextView textView = viewHolder.textView;
        textView.setText(text);
        textView.setOnClickListener(new SuggestionClickListener(this, suggestion));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new SuggestionViewHolder(inflate);
    }

    public final void setItems(String source2, ArrayList dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        ArrayList items = this.items;
        // dataList must be a different list object, since the shared list is cleared before
        // copying.
        items.clear();
        items.addAll(dataList);
        this.source = source2;
        notifyDataSetChanged();
    }
}

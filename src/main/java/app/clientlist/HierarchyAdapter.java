/*
 * Lists hierarchy entries in one row layout, where each entry is a JSONObject with a level name,
 * name, email and phone. onCreateViewHolder builds a HierarchyViewHolder that keeps this adapter,
 * and onBindViewHolder reads the object at the position and fills the four text views. No
 * constructor sets activity or items, so both must be assigned before the adapter is used.
 */
package app.clientlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import app.broker.amount.ViewUtils2;

import java.util.ArrayList;

import org.json.JSONObject;

public final class HierarchyAdapter extends RecyclerView.Adapter {
    public FragmentActivity activity;
    public ArrayList items;

    @Override  // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override  // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        HierarchyViewHolder hierarchyViewHolder = (HierarchyViewHolder) baseViewHolder;
        TextView textView = hierarchyViewHolder.phoneView;
        TextView textView2 = hierarchyViewHolder.emailView;
        try {
            // Any exception, such as an element that is not a JSONObject, is swallowed and leaves
            // the row's views as they were. Example: a levelName of "Branch" is shown as "Branch -
            // ". The row-level no-op listener is attached in either case.
            JSONObject jSONObject = (JSONObject) hierarchyViewHolder.adapter.items.get(position);
            String level = jSONObject.optString("levelName") + " - ";
            hierarchyViewHolder.levelView.setText(level);
            hierarchyViewHolder.nameView.setText(jSONObject.optString("name"));
            textView2.setText(jSONObject.optString("email"));
            textView.setText(jSONObject.optString("phone"));
            textView2.setOnClickListener(new EmailClickListener(hierarchyViewHolder));
            textView.setOnClickListener(new FetchUrlListener(hierarchyViewHolder));
        } catch (Exception e2) {
        }
        hierarchyViewHolder.itemView.setOnClickListener(new NoOpClickListener2());
    }

    @Override  // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View viewInflate2 = ViewUtils2.inflate2(viewGroup, 2131558760, viewGroup, false);
        return new HierarchyViewHolder(this, viewInflate2);
    }
}

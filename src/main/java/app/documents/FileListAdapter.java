/*
 * RecyclerView adapter over a list of JSON file records. Each row shows the file name and
 * formatted creation date, and its view and delete buttons get listeners bound to the row
 * position. replaceItems swaps in a whole new list and redraws every row.
 */
package app.documents;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util2.AppUtils;

import app.broker.amount.ViewUtils2;

import androidx.recyclerview.widget.RecyclerView;

public final class FileListAdapter extends RecyclerView.Adapter {

    /**
     * Holds JSONObject records. It must be set before getItemCount or replaceItems runs, since
     * neither creates it, and ReportResponseListener removes entries from it directly.
     */
    public ArrayList items;

    public NavUpdateResponseListener listener;

    public DocumentsFragment host;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseVH, int position) {
        FileViewHolder holder = (FileViewHolder) baseVH;
        // A non-JSONObject item or a missing view throws here, and the exception is swallowed, so
        // the recycled row keeps the text and listeners of its previous bind.
        try {
            JSONObject item = (JSONObject) holder.adapter.items.get(position);
            holder.fileNameView.setText(item.optString("fileName"));
            holder.dateView.setText(AppUtils.formatDateDisplay(item.optString("createdDate")));
            holder.viewButton.setOnClickListener(new DownloadClickListener(holder, position));
            holder.deleteButton.setOnClickListener(new DeleteClickListener(holder, position));
        } catch (Exception ignored) {
        }
        View parent = holder.itemView;
        parent.setOnClickListener(new EmptyClickListener(listener, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils2.inflate2(parent, R.layout.item_file, parent, false);
        return new FileViewHolder(this, itemView);
    }

    /**
     * Clears before adding, so passing this same items list as the argument would leave the
     * adapter empty.
     */
    public final void replaceItems(String queryDei, List list) {
        items.clear();
        items.addAll(list);
        // Rebinding every row also refreshes the positions captured by the click listeners.
        notifyDataSetChanged();
    }
}

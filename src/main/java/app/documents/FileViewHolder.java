/*
 * Caches the four views of one file row and keeps a reference to its adapter, which the click
 * listeners follow to reach the hosting fragment.
 */
package app.documents;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final TextView fileNameView;

    public final TextView dateView;

    public final ImageView viewButton;

    public final ImageView deleteButton;

    public final FileListAdapter adapter;

    public FileViewHolder(FileListAdapter adapterType, View itemView) {
        super(itemView);
        this.adapter = adapterType;
        // findViewById returns null for an id that is missing from the layout; the later setText
        // then throws inside onBindViewHolder's catch.
        this.fileNameView = itemView.findViewById(R.id.file_name);
        this.dateView = itemView.findViewById(R.id.date);
        this.viewButton = itemView.findViewById(R.id.view_button);
        this.deleteButton = itemView.findViewById(R.id.delete_button);
    }
}

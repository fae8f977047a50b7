/*
 * Sends a click on a row's delete button to the hosting fragment's deleteFile, passing the
 * position captured when the row was bound.
 */
package app.documents;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {

    public final FileViewHolder viewHolder;

    public final int position;

    public DeleteClickListener(FileViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.adapter.host.deleteFile(position);
    }
}

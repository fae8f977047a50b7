/*
 * Recycler row holder for a file entry. Its icon, container, name, preview and remove views are
 * public fields that stay null until assigned from outside.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public LinearLayout container;
    public TextView fileNameView;
    public ImageView previewView;
    public ImageView removeView;

    public FileViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Row holder for CategoryAdapter; both view fields stay null until onCreateViewHolder assigns them
 * right after construction.
 */
package app.client.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView categoryText;
    public View colorView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}

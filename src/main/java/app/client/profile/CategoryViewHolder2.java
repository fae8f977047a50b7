/*
 * Row holder for CategoryColorAdapter; both view fields start null and are assigned by the adapter
 * right after construction.
 */
package app.client.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder2 extends RecyclerView.ViewHolder {
    public View colorView;
    public TextView categoryText;
    public CategoryViewHolder2(View itemView) {
        super(itemView);
    }
}

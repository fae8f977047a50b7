package app.client.profile;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Both fields stay null until the adapter's onCreateViewHolder assigns them.
 */
public final class CategoryViewHolder extends BaseViewHolder {
    public TextView categoryText;
    public View colorView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}

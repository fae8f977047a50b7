/*
 * Holds the icon, title and LinearLayout container of one compact scheme row. Each is looked up
 * once by id in the constructor so binding code can reuse them.
 */
package app.scheme.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

import androidx.recyclerview.widget.RecyclerView;

/*
 * ViewHolder for compact scheme layout.
 * Displays icon and title.
 */
public final class CompactSchemeViewHolder extends RecyclerView.ViewHolder {

    /**
     * CompactSchemeClickListener reads this to pass the adapter to
     * SchemeListAdapter.openSchemeDetails.
     */
    public final SchemeListAdapter adapter;
    public final ImageView icon;
    public final TextView title;
    public final LinearLayout container;

    public CompactSchemeViewHolder(SchemeListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.icon = (ImageView) view.findViewById(R.id.imgUp);
        ImageView secondaryIcon = (ImageView) view.findViewById(R.id.iconSecondary);
        this.title = (TextView) view.findViewById(R.id.tvTitle);
        this.container = (LinearLayout) view.findViewById(R.id.mainLayout);
    }
}

/*
 * Holds the views of one simple scheme row: icon, title, two custom text fields and a LinearLayout
 * container. Each is looked up once by id in the constructor. SimpleSchemeClickListener later
 * reads the adapter field to open scheme details.
 */
package app.scheme.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

import androidx.recyclerview.widget.RecyclerView;

/*
 * ViewHolder for simple scheme layout.
 * Displays icon, title, subtitle, and value.
 */
public final class SimpleSchemeViewHolder extends RecyclerView.ViewHolder {

    public final SchemeListAdapter adapter;
    public final ImageView icon;
    public final TextView title;
    public final CustomTextViewRegular subtitle;
    public final CustomTextViewRegular value;
    public final LinearLayout container;

    public SimpleSchemeViewHolder(SchemeListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.icon = (ImageView) view.findViewById(R.id.imgUp);
        this.title = (TextView) view.findViewById(R.id.tvTitle);
        // Both text fields are cast to CustomTextViewRegular, so tvSubTitle and tvValue must be
        // that type in the layout or construction throws ClassCastException.
        this.subtitle = (CustomTextViewRegular) view.findViewById(R.id.tvSubTitle);
        this.value = (CustomTextViewRegular) view.findViewById(R.id.tvValue);
        this.container = (LinearLayout) view.findViewById(R.id.mainLayout);
    }
}

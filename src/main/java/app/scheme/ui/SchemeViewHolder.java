/*
 * Holds one scheme row's views, looked up once when the holder is built so binding needs no
 * further tree searches, plus the adapter passed in.
 */
package app.scheme.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeViewHolder extends RecyclerView.ViewHolder {
   public final ImageView badgeIcon;
   public final LinearLayout container;
   public final TextView primaryText;
   public final ImageView statusIcon;
   public final TextView secondaryText;
   public final ImageView thumbImage;
   public final SchemeAdapter adapter;

   public SchemeViewHolder(SchemeAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      // Each cast assumes the row layout has a view of that type under the id; an absent id leaves
      // the field null.
      this.container = (LinearLayout) view.findViewById(2131363748);
      this.primaryText = (TextView) view.findViewById(2131366139);
      this.thumbImage = (ImageView) view.findViewById(2131364999);
      this.statusIcon = (ImageView) view.findViewById(2131363097);
      this.badgeIcon = (ImageView) view.findViewById(2131363312);
      this.secondaryText = (TextView) view.findViewById(2131366140);
   }

}

package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The constructor leaves all three view fields null until a caller assigns them.
 */
public final class TitleIconViewHolder extends x1.C0_2 {
    public TextView titleText;
    public LinearLayout container;
    public ImageView icon;

    public TitleIconViewHolder(View itemView) {
        super(itemView);
    }
}

package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One row of MenuAdapter: the item's title and icon, and the layout that takes the tap. */
public final class MenuRowHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public LinearLayout rowLayout;
    public ImageView iconView;

    public MenuRowHolder(View view) {
        super(view);
    }
}

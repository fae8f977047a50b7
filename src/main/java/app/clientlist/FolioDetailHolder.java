/*
 * Holds the views of one folio detail row. The constructor fills none of the fields, so the code
 * that creates it must assign each view before binding, or the field stays null.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class FolioDetailHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView dateText;
    public TextView typeText;
    public TextView nameText;
    public TextView amountText;
    public TextView statusText;
    public ImageView iconView;
    public ImageView arrowView;

    public FolioDetailHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Holds the views of a folio row: name, type, four month values, total and status. The constructor
 * only passes itemView up, so every field stays null until the creator assigns it.
 */
package app.clientlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class FolioRowHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView nameText;
    public TextView typeText;
    public TextView monthOneText;
    public TextView monthTwoText;
    public TextView monthThreeText;
    public TextView monthFourText;
    public TextView totalText;
    public TextView statusText;

    public FolioRowHolder(View itemView) {

        super(itemView);

    }

}

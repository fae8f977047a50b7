package app.marketupdate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    public LinearLayout container;
    public TextView titleText, subtitleText, valueText, detailText, secondaryText;

    /**
     * The constructor binds no views, so every field starts null until it is set.
     */
    public ItemViewHolder (View view) {
        super(view);
    }
}

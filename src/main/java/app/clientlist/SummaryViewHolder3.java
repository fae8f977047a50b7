package app.clientlist;

import android.view.View;
import android.widget.TextView;

import x1.BaseViewHolder;

/**
 * The constructor leaves every view field null. They must be assigned before anything reads them.
 */
public final class SummaryViewHolder3 extends BaseViewHolder {
    public TextView amountView;
    public TextView costView;
    public TextView detailView;
    public TextView gainView;
    public TextView subtitleView;
    public TextView titleView;
    public TextView valueView;

    public SummaryViewHolder3(View view) {
        super(view);
    }
}

/*
 * Holds the views of one item_portfolio_fund row, looked up once when the holder is built so that
 * binding only sets values. The text views carry the scheme's summary figures. details is the
 * fold-out part whose visibility the adapter switches together with the arrow's icon.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One scheme row of the portfolio's fund list: the summary line, the fold-out details and the
 * arrow that opens and closes them.
 */
public final class FundRowHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView folioView;
    public final TextView currentValueView;
    public final TextView investedView;
    public final TextView unitsView;
    public final TextView navView;
    public final TextView gainView;
    public final TextView xirrView;
    /**
     * Shown or hidden as a whole when the row is expanded or folded.
     */
    public final LinearLayout details;
    /**
     * Takes the expand tap; its icon switches between drop-down and drop-up with the row's state.
     */
    public final ImageView arrow;
    /**
     * The adapter stores the row's JSON string in this view's tag for its click listener.
     */
    public final View detailButton;

    public FundRowHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.scheme_name);
        folioView = view.findViewById(R.id.folioNo);
        currentValueView = view.findViewById(R.id.current_value);
        investedView = view.findViewById(R.id.invested_amount);
        unitsView = view.findViewById(R.id.units);
        navView = view.findViewById(R.id.text_fund_nav);
        gainView = view.findViewById(R.id.gain_value);
        xirrView = view.findViewById(R.id.xirr);
        details = view.findViewById(R.id.details_layout);
        arrow = view.findViewById(R.id.iv_arrow);
        detailButton = view.findViewById(R.id.view_button);
    }
}

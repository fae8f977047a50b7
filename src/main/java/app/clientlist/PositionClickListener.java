/*
 * On a tap, passes the position captured when the listener was made to the PortfolioAdapter's
 * listener.
 */
package app.clientlist;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final PortfolioAdapter owner;
    public final int position;

    public PositionClickListener(PortfolioAdapter adapter, int index) {
        owner = adapter;
        position = index;
    }

    public final void onClick(View view) {
        owner.listener.onItemSelected(position);
    }
}

package app.clientlist;

import android.view.View;

import app.fund.ui.RowHandler;

// The row position is passed in but not used.
public final class RowClickListener implements View.OnClickListener {
    /**
     * Kept from construction and never replaced, so every click of this row uses the same handler.
     */
    public final RowHandler handler;

    public RowClickListener(RowHandler handler, int position) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // Fails when no handler was given; the click itself does nothing else.
        this.handler.getClass();
    }
}

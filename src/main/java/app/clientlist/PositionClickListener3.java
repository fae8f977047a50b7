/*
 * Forwards each tap to the presenter's onItemClick with the position captured at construction, so
 * the tapped View itself is ignored.
 */
package app.clientlist;

import android.view.View;

import app.portfolio.ResultsPresenter;

public final class PositionClickListener3 implements View.OnClickListener {
    public final ResultsPresenter callback;
    public final int position;

    public PositionClickListener3(ResultsPresenter callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position);
    }
}

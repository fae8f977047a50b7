/*
 * Click listener tied to one row position, which is fixed when it is built; each click passes that
 * stored number to the presenter's onPositionClick.
 */
package app.clientlist;

import android.view.View;

import app.portfolio.ResultsPresenter;

public final class PositionClickListener2 implements View.OnClickListener {
    public final ResultsPresenter target;
    public final int position;


    public PositionClickListener2(ResultsPresenter resultsPresenter, int position) {
        this.target = resultsPresenter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.target.onPositionClick(this.position);
    }

}

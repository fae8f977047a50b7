/*
 * Maps the selected spinner position to a period key on the portfolio screen. It then clears any
 * chart highlight, resets the chart and fetches data for that period.
 */
package app.client.profile;

import android.view.View;
import android.widget.AdapterView;
import app.portfolio.PortfolioFragment;

public final class PeriodSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final PortfolioFragment screen;

    public PeriodSpinnerListener(PortfolioFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (position == 0) {
            screen.selectedPeriod = "thisMonth";
        }  else if (position == 1) {
            screen.selectedPeriod = "lastOneMonth";
        } else if (position == 2) {
            screen.selectedPeriod = "currentFY";
        } else if (position == 3) {
            screen.selectedPeriod = "lastFY";
        } else if (position == 4) {
            screen.selectedPeriod = "lastOneYear";
        } else {
            // Position 5, and any position not listed above, falls back to sinceInception.
            screen.selectedPeriod = "sinceInception";
        }
        // The null check lets a selection made before the chart exists still reset and fetch.
        if (screen.chartHandler != null) {
            screen.chartHandler.highlightValue(null);
        }
        PortfolioFragment.resetChart(screen);
        // The period is set first, so fetchData requests the newly chosen range.
        screen.fetchData();
    }

    /**
     * When nothing is selected, the previous period stays in effect.
     */
    @Override public void onNothingSelected(AdapterView<?> adapterView) { }
}

/*
 * Reapplies a highlight to the portfolio chart at a stored x and y position, or clears the
 * highlight when the chart has fewer than two data sets.
 */
package app.client.profile;

import java.util.ArrayList;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;
import app.portfolio.PortfolioFragment;

public final class SummaryRefreshTask implements Runnable {

    private final PortfolioFragment screen;

    private final float rangeStart;
    private final float rangeEnd;

    public SummaryRefreshTask(
            PortfolioFragment screen,
            float rangeStart,
            float rangeEnd
    ) {

        this.screen = screen;

        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public void run() {

        Chart chart =
                screen.chartHandler;

        // No chart data gives null here, which counts as zero sets below.
        java.util.List entries = chart.getData() == null ? null : chart.getData().getDataSets();

        int availableCount = 0;

        if (entries != null) {
            availableCount = entries.size();
        }

        // The highlight targets data set index 1, the second set, so with zero or one set there is
        // nothing to point at and the highlight is cleared instead.
        if (availableCount <= 1) {

            chart.highlightValue(null);

        } else {

            // MPAndroidChart's Highlight(x, y, dataSetIndex) form: rangeStart is the x value and
            // rangeEnd is the y value.
            Highlight highlight =
                    new Highlight(rangeStart, rangeEnd, 1);
            chart.highlightValue(highlight);
        }
    }
}

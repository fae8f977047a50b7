package app.client.profile;

import java.util.ArrayList;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;
import app.portfolio.PortfolioFragment;

/**
 * Applies a highlight from rangeStart to rangeEnd to the chart, or clears any highlight when fewer
 * than two entries exist.
 */
final class SummaryRefreshTask implements Runnable {

    private final PortfolioFragment screen;

    private final float rangeStart;
    private final float rangeEnd;

    SummaryRefreshTask(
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

        ArrayList entries = chart.e.i;

        int availableCount = 0;

        if (entries != null) {
            availableCount = entries.size();
        }

        // A null list counts as zero entries. With zero or one entry there is no range to mark.
        if (availableCount <= 1) {

            chart.highlightValue(null);

        } else {

            Highlight highlight =
                    new Highlight();

            highlight.mX = rangeStart;
            highlight.mY = rangeEnd;

            highlight.mDataSetIndex = 1;

            chart.highlightValue(highlight);
        }
    }
}

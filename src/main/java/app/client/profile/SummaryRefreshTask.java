package app.client.profile;

import java.util.ArrayList;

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

        N5.d_2 chart =
                screen.chartHandler;

        ArrayList entries = chart.e.i;

        int availableCount = 0;

        if (entries != null) {
            availableCount = entries.size();
        }

        // A null list counts as zero entries. With zero or one entry there is no range to mark.
        if (availableCount <= 1) {

            chart.g(null);

        } else {

            R5.b_2 highlight =
                    new R5.b_2();

            highlight.a = rangeStart;
            highlight.b = rangeEnd;

            highlight.e = 1;

            chart.g(highlight);
        }
    }
}

/*
 * Contract for drawing a chart entry with its highlight; MarkerView implements it.
 */
package chart.component;

import app.chart.pie.ChartEntry;

import com.github.mikephil.charting.highlight.Highlight;

public interface ComponentRenderer {
    void draw(ChartEntry chartEntry, Highlight highlight);
}

package chart.component;

import app.chart.pie.ChartEntry;

import R5.Highlight;

/**
 * Implemented by MarkerView; receives the chart entry and its Highlight.
 */
public interface ComponentRenderer {
    void draw(ChartEntry chartEntry, Highlight highlight);
}

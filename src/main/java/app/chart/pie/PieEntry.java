/*
 * A labelled pie slice whose amount is the entry value, with x always 0.
 */
package app.chart.pie;

public final class PieEntry extends ChartEntry {
    public final String label;

    public PieEntry(String label, float amount) {
        super(0f, amount);
        this.label = label;
    }

    @Override
    public final float getValue() {
        return value;
    }
}

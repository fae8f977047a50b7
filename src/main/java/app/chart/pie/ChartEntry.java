package app.chart.pie;

/**
 * One value of a chart data set: its position (x) and its value. Pie entries keep x at 0 and are
 * found by index.
 */
public abstract class ChartEntry {
    public float x;
    public float value;

    public ChartEntry(float x, float value) {
        this.x = x;
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}

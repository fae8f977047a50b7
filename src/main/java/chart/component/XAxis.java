/*
 * X-axis settings: label position, a first/last clipping flag and an int showOnlyMinMax.
 */
package chart.component;

public final class XAxis extends AxisBase {

    public AxisLabelPosition position;
    public boolean avoidFirstLastClipping;
    public int showOnlyMinMax;
}

/*
 * Formats floats with one decimal and digit grouping, adding a percent sign only when the attached
 * pie chart shows percent values.
 */
package chart.format;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/**
 * Formatter used to add a percent sign and 1 decimal to a float value.
 *
 */
public final class PercentFormatter extends ValueFormatter
{

	public final DecimalFormat formatter = new DecimalFormat("###,###,##0.0");
	public final boolean spacedPercentSign;
	public PieChart chart;

	public PercentFormatter()
	{
		spacedPercentSign = true;
	}

	@Override
	public final String format(float percent)
	{
		// Example: 1234.56f becomes "1,234.6 %"; the space is there because the only constructor
		// sets spacedPercentSign to true.
		return formatter.format(percent) + (spacedPercentSign ? " %" : "%");
	}

	@Override
	public final String formatValue(final float value)
	{
		if (chart != null && chart.isUsePercentValuesEnabled())
			return format(value);
		else
			return formatter.format(value);
	}

}

package chart.format;

import java.text.DecimalFormat;

/**
 * Formatter that formats values with a fixed number of decimals.
 */
public final class DecimalValueFormatter extends ValueFormatter
{
	public final DecimalFormat formatter;
	public final int decimalPlaces;

	/**
	 * Constructor
	 *
	 * @param ndecimals the number of decimals to be formatted
	 */
	public DecimalValueFormatter(int ndecimals)
	{
		// Pattern example: 2 decimals gives "###,###,###,##0.00", so 1234.5 formats as "1,234.50".
		// With 0 or a negative count there is no decimal point at all.
		this.decimalPlaces = ndecimals;
		StringBuffer b = new StringBuffer();

		// The "." is added only before the first zero.
		for (int i = 0; i < ndecimals; i++)
		{
			if (i == 0) b.append(".");
			b.append("0");
		}

		formatter = new DecimalFormat("###,###,###,##0" + b.toString());
	}

	@Override
	public String format(float value)
	{
		return formatter.format(value);
	}

}

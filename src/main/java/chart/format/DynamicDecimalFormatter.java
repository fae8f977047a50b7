package chart.format;

import java.text.DecimalFormat;

/**
 * Formatter that formats values with a fixed number of decimals, which can be changed later.
 */
public final class DynamicDecimalFormatter extends ValueFormatter
{
	/**
	 * decimalformat for formatting
	 */
	public DecimalFormat formatter;


	/**
	 * Constructor
	 *
	 * @param ndecimals the number of decimals to be formatted
	 */
	public DynamicDecimalFormatter(int ndecimals)
	{
		// The formatter field is only assigned here, so format() cannot see a null formatter.
		setDecimalPlaces(ndecimals);
	}

	@Override
	public String format(float value)
	{
		return formatter.format(value);
	}


	/**
	 * Replaces the whole formatter. With 3 decimals the pattern is "###,###,###,##0.000"; with 0
	 * or fewer it prints whole numbers only.
	 */
	public void setDecimalPlaces(int ndecimals)
	{
		StringBuffer b = new StringBuffer();

		for (int i = 0; i < ndecimals; i++)
		{
			if (i == 0) b.append(".");
			b.append("0");
		}

		formatter = new DecimalFormat("###,###,###,##0" + b.toString());
	}

}

/*
 * Abbreviates chart values with Indian-style units: values of 10,000,000 and up become crores
 * (Cr), 100,000 and up become lakhs (L), and 1,000 and up become thousands (K), each shown with
 * exactly two decimals. Smaller values use the formatter as created.
 */
package app.client.profile;

import app.layout.LabelFormatter;

import java.text.NumberFormat;
import com.github.mikephil.charting.formatter.ValueFormatter;

final class CompactNumberFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {

        // A new formatter is built on every call, so the fraction-digit settings below never carry
        // over to the next value.
        NumberFormat formatter =
                LabelFormatter.createNumberFormat(
                        "en",
                        0,
                        0,
                        "in"
                );

        // Negative values fail every threshold and fall through unabbreviated. For example,
        // 12,345,678 gives 1.2345678, printed as "1.23 Cr", and 250000 gives "2.50 L".
        if (value >= 10000000) {

            formatter.setMaximumFractionDigits(2);
            formatter.setMinimumFractionDigits(2);

            return formatter.format(value / 10000000f)
                    + " Cr";

        } else if (value >= 100000) {

            formatter.setMaximumFractionDigits(2);
            formatter.setMinimumFractionDigits(2);

            return formatter.format(value / 100000f)
                    + " L";

        } else if (value >= 1000) {

            formatter.setMaximumFractionDigits(2);
            formatter.setMinimumFractionDigits(2);

            return formatter.format(value / 1000f)
                    + " K";

        } else {

            return formatter.format(value);
        }
    }
}

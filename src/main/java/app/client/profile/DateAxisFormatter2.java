/*
 * Chart axis formatter that puts text on only two axis labels and returns an empty string for
 * every other label. The label equal to the first computed axis entry shows the date of the first
 * record in AppApplication.chartData. The label chosen as the end shows the date of the last
 * record. Each record's "date" field is parsed as yyyy-MM-dd and shown as dd MMM yyyy. Any
 * exception, such as an unparseable date or an empty list, gives an empty label.
 */
package app.client.profile;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import lorvabex.activity.AppApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DateAxisFormatter2 extends ValueFormatter {
    @Override
    public String getAxisLabel(float value, AxisBase axisBase) {
        Intrinsics.checkNotNullParameter(axisBase, "axis");
        try {
            // The parser has a fixed en-IN locale, but the output format uses the device default,
            // so month abbreviations follow the device language.
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
            float[] entries = axisBase.mEntries;
            int labelCount = axisBase.mEntryCount;
            Date date;

            // Values are compared by exact float equality with the axis's computed entries, so the
            // chart's own tick positions decide which labels get text.
            if (entries[0] == value) {
                date = sourceFormat.parse(((JSONObject) AppApplication.chartData.get(0)).optString("date"));
                Intrinsics.checkNotNull(date);
                String formattedDate = targetFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                return formattedDate;
            }
            // With six or fewer labels the last entry carries the end date; with more, the
            // second-to-last does. For example, with 8 labels entries[6] gets the last record's
            // date and entries[7] stays blank.
            if (labelCount <= 6) {
                if (entries[labelCount - 1] == value) {
                    ArrayList list = AppApplication.chartData;
                    JSONObject lastItem = (JSONObject) list.get(list.size() - 1);
                    date = sourceFormat.parse(lastItem.optString("date"));
                    Intrinsics.checkNotNull(date);
                    String formattedDate = targetFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                    return formattedDate;
                }
            } else if (labelCount > 6) {
                if (entries[labelCount - 2] == value) {
                    ArrayList list = AppApplication.chartData;
                    JSONObject lastItem = (JSONObject) list.get(list.size() - 1);
                    date = sourceFormat.parse(lastItem.optString("date"));
                    if (date != null) {
                        String formattedDate = targetFormat.format(date);
                        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                        return formattedDate;
                    }
                }
            } else if (entries[labelCount - 1] == value) {
                ArrayList list = AppApplication.chartData;
                JSONObject lastItem = (JSONObject) list.get(list.size() - 1);
                date = sourceFormat.parse(lastItem.optString("date"));
                Intrinsics.checkNotNull(date);
                String formattedDate = targetFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                return formattedDate;
            }
            return "";
        } catch (Exception ignored) {
            return "";
        }
    }
}

/*
 * Chart axis formatter that turns axis positions into date labels taken from the shared
 * AppApplication.graphData list, whose JSON entries carry yyyy-MM-dd strings under date. It
 * compares the requested value with the axis's own mEntries array to tell which tick is being
 * labelled, then reparses the chosen entry's date and prints it as dd MMM yyyy. Any tick that is
 * not matched, and any failure while reading or parsing, yields an empty label.
 */
package app.client.profile;

import lorvabex.activity.AppApplication;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

// Labels only the first and the last axis entry, with the first and last dates of the graph data.
public final class DateAxisFormatter extends ValueFormatter {
    @Override
    public final String getAxisLabel(float f, AxisBase axisBase) {
        Intrinsics.checkNotNullParameter(axisBase, "axis");
        try {
            // Parsing pattern for the stored date strings; the output format on the next line uses
            // the device's default locale for the month name.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            DateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy");
            float[] fArr = axisBase.mEntries;
            int i = axisBase.mEntryCount;
            // f is expected to be one of the values in mEntries, so exact float equality
            // identifies the tick; fArr[0] always receives the first date.
            if (fArr[0] == f) {
                Date parse = simpleDateFormat.parse(((JSONObject) AppApplication.graphData.get(0)).optString("date"));
                Intrinsics.checkNotNull(parse);
                String format = simpleDateFormat2.format(parse);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                return format;
            } else if (i <= 6) {
                if (fArr[i - 1] == f) {
                    ArrayList arrayList = AppApplication.graphData;
                    Date parse2 = simpleDateFormat.parse(((JSONObject) arrayList.get(arrayList.size() - 1)).optString("date"));
                    Intrinsics.checkNotNull(parse2);
                    String format2 = simpleDateFormat2.format(parse2);
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    return format2;
                }
            } else if (i > 6) {
                if (fArr[i - 2] == f) {
                    ArrayList arrayList2 = AppApplication.graphData;
                    Date parse3 = simpleDateFormat.parse(((JSONObject) arrayList2.get(arrayList2.size() - 1)).optString("date"));
                    if (parse3 != null) {
                        String format3 = simpleDateFormat2.format(parse3);
                        Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                        return format3;
                    }
                }
            } else if (fArr[i - 1] == f) {
                ArrayList arrayList3 = AppApplication.graphData;
                Date parse4 = simpleDateFormat.parse(((JSONObject) arrayList3.get(arrayList3.size() - 1)).optString("date"));
                Intrinsics.checkNotNull(parse4);
                String format4 = simpleDateFormat2.format(parse4);
                Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
                return format4;
            }
        } catch (Exception e) {
        }
        // Returned for unmatched ticks and whenever the swallowed exception fires, e.g. on an
        // empty graphData list or a date that does not match yyyy-MM-dd.
        return "";
    }
}

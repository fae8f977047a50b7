/*
 * Chart axis formatter that labels ticks with month-year text made from the navDate of entries in
 * the shared AppApplication.navMarkerData list. The first tick gets the first entry's date. The
 * last tick gets the last entry's date, or the second-to-last tick does when the axis has more
 * than six ticks. Every other tick, and any lookup that throws, gets an empty label.
 */
package app.factsheet.ui;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NavDateAxisFormatter extends ValueFormatter {
    // Labels only the first and the last axis entry with their NAV dates.
    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public String getAxisLabel(float value, AxisBase axis) {
        Intrinsics.checkNotNullParameter(axis, "axis");
        try {
            float[] entries = axis.mEntries;
            int count = axis.mEntryCount;
            // Ticks are matched by exact float equality against the axis's computed entries.
            if (entries[0] == value) {
                String navDate = ((JSONObject) AppApplication.navMarkerData.get(0)).optString("navDate");
                Intrinsics.checkNotNullExpressionValue(navDate, "optString(...)");
                return AppUtils.formatMonthYear(navDate);
            }
            if (count <= 6) {
                if (entries[count - 1] == value) {
                    ArrayList arrayList = AppApplication.navMarkerData;
                    String navDate2 = ((JSONObject) arrayList.get(arrayList.size() - 1)).optString("navDate");
                    Intrinsics.checkNotNullExpressionValue(navDate2, "optString(...)");
                    return AppUtils.formatMonthYear(navDate2);
                }
            } else if (count > 6) {
                // With more than six ticks the last date moves one tick left, e.g. with 8 ticks
                // entries[6] is labelled and entries[7] stays blank.
                if (entries[count - 2] == value) {
                    ArrayList arrayList2 = AppApplication.navMarkerData;
                    String navDate3 = ((JSONObject) arrayList2.get(arrayList2.size() - 1)).optString("navDate");
                    Intrinsics.checkNotNullExpressionValue(navDate3, "optString(...)");
                    return AppUtils.formatMonthYear(navDate3);
                }
            } else if (entries[count - 1] == value) {
                ArrayList arrayList3 = AppApplication.navMarkerData;
                String navDate4 = ((JSONObject) arrayList3.get(arrayList3.size() - 1)).optString("navDate");
                Intrinsics.checkNotNullExpressionValue(navDate4, "optString(...)");
                return AppUtils.formatMonthYear(navDate4);
            }
        } catch (Exception unused) {
        }
        // Reached for middle ticks and after any caught exception, such as an empty navMarkerData
        // list or an element that is not a JSONObject.
        return "";
    }
}

/*
 * Reacts to a frequency choice by storing its label in placeholderText and looking up that
 * frequency's day list in extraObject. Daily hides the period options after forcing the default
 * one. AppUtils.parseWeekDays turns the list into allowedDays, and a list of selectable day
 * numbers is handed to Nse2TransactionActivity.applyDefaultDate. An empty allowedDays falls back
 * to days 1 to 28 of the target month that are not weekend days. With useWeekdays, allowedDays is
 * matched against each date's day of week; otherwise allowedDays is passed on as it is.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.alltransactions.Nse2TransactionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.FormBinding2;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import text.StringUtils;

public final class NseFrequencySelectionListener implements AdapterView.OnItemSelectedListener {

    public final Nse2TransactionActivity activity;

    public NseFrequencySelectionListener(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int i, long j) {
        Intrinsics.checkNotNull(parent);
        this.activity.placeholderText = parent.getItemAtPosition(i).toString();
        if (Intrinsics.areEqual(this.activity.placeholderText, "Daily")) {
            FormBinding2 formBinding = this.activity.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For Daily, the default period option is checked and the options are hidden so no
            // other can be picked; every other label shows them again.
            formBinding.defaultPeriodOption.setChecked(true);
            FormBinding2 formBinding2 = this.activity.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding2.periodOptionsLayout.setVisibility(8);
        } else {
            FormBinding2 formBinding3 = this.activity.binding;
            if (formBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding3.periodOptionsLayout.setVisibility(0);
        }
        JSONObject extraObject = this.activity.extraObject;
        // The label is lower-cased with Locale.ROOT, so "Weekly" looks up the key "weekly"; a
        // missing key yields an empty array.
        String placeholderText = this.activity.placeholderText.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(placeholderText, "toLowerCase(...)");
        JSONArray optJSONArray = extraObject.optJSONArray(placeholderText);
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        // useWeekdays starts true and stays true only for Weekly lists whose entries are all
        // integers from 1 to 5. For example, ["1","3"] keeps it, ["1","6"] clears it, and an empty
        // Weekly array leaves it true.
        this.activity.useWeekdays = true;
        try {
            if (Intrinsics.areEqual(this.activity.placeholderText, "Weekly")) {
                // weekly entries count as weekdays only if all lie in 1..5
                IntRange intRange = new IntRange(1, 5);
                int length = optJSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    // Missing entries read as "-1" and non-numeric ones give null from
                    // toIntOrNull; either way the flag is cleared.
                    String optString = optJSONArray.optString(i2, "-1");
                    Intrinsics.checkNotNull(optString);
                    Integer intOrNull = StringUtils.toIntOrNull(optString);
                    if (intOrNull == null || !intRange.contains(intOrNull.intValue())) {
                        this.activity.useWeekdays = false;
                    }
                }
            } else {
                this.activity.useWeekdays = false;
            }
        } catch (Exception ignored) {
        }
        this.activity.allowedDays = AppUtils.parseWeekDays(optJSONArray, this.activity.useWeekdays);
        if (this.activity.allowedDays.isEmpty()) {
            // The target month is tomorrow's, moved on to the month of the date eight days ahead
            // when that month is later. On 25 March, tomorrow is 26 March and eight days ahead is
            // 2 April, so April is used; on 28 December, January of the next year is used.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.add(5, 1);
            java.util.Calendar calendar2 = java.util.Calendar.getInstance();
            calendar2.add(5, 8);
            if (calendar2.get(java.util.Calendar.YEAR) * 12 + calendar2.get(2) > calendar.get(java.util.Calendar.YEAR) * 12 + calendar.get(2)) {
                calendar.set(java.util.Calendar.YEAR, calendar2.get(java.util.Calendar.YEAR));
                calendar.set(2, calendar2.get(2));
            }
            IntProgression progression = new IntRange(1, 28);
            ArrayList arrayList2 = new ArrayList();
            Iterator it = progression.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                calendar.set(5, ((Number) next).intValue());
                // In java.util.Calendar, day-of-week 7 is Saturday and 1 is Sunday, so only
                // Monday-to-Friday day numbers are kept.
                int i3 = calendar.get(7);
                if (i3 != 7 && i3 != 1) {
                    arrayList2.add(next);
                }
            }
            // The kept day numbers are copied into a new ArrayList before being passed on.
            Nse2TransactionActivity.applyDefaultDate(this.activity, new ArrayList(arrayList2));
            return;
        }
        // This uses the same target month as the fallback. Each date whose Calendar day of week is
        // in allowedDays is collected; for example, if allowedDays holds 2 (Calendar.MONDAY),
        // every Monday of that month is collected.
        if (this.activity.useWeekdays) {
            java.util.Calendar calendar3 = java.util.Calendar.getInstance();
            calendar3.add(5, 1);
            java.util.Calendar calendar4 = java.util.Calendar.getInstance();
            calendar4.add(5, 8);
            if (calendar4.get(java.util.Calendar.YEAR) * 12 + calendar4.get(2) > calendar3.get(java.util.Calendar.YEAR) * 12 + calendar3.get(2)) {
                calendar3.set(java.util.Calendar.YEAR, calendar4.get(java.util.Calendar.YEAR));
                calendar3.set(2, calendar4.get(2));
            }
            // Walks dates 1 to the month's last day, set from the 1st so that a shorter month is
            // not rolled into the next.
            calendar3.set(5, 1);
            IntProgression progression2 = new IntRange(1, calendar3.getActualMaximum(5));
            ArrayList arrayList4 = new ArrayList();
            Iterator it2 = progression2.iterator();
            while (((IntIterator) it2).hasNext()) {
                Object next2 = it2.next();
                calendar3.set(5, ((Number) next2).intValue());
                if (this.activity.allowedDays.contains(calendar3.get(7))) {
                    arrayList4.add(next2);
                }
            }
            Nse2TransactionActivity.applyDefaultDate(this.activity, new ArrayList(arrayList4));
            return;
        }
        // For any other frequency, the parsed allowedDays list is passed as the selectable list
        // itself, without copying.
        Nse2TransactionActivity.applyDefaultDate(this.activity, this.activity.allowedDays);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

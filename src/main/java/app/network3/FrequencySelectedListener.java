/*
 * Reacts to a choice in the STP frequency spinner and works out which days of the month can be
 * offered as next due dates. For exchange types "2" and "4" it stores the chosen frequency, reads
 * that frequency's day list from paymentObject, and decides whether the list holds weekdays
 * (useWeekdays). It then sends StpFragment.setNextDueDates one of three results: weekday dates 1
 * to 28 when no days parse, the dates in the coming month that fall on the listed weekdays, or the
 * parsed days unchanged. Exchange type "3" hands the change to fragment.onFrequencyChanged, and
 * any other type does nothing.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the frequency selection of the STP schedule.
 * Works out which days of the month can be offered for the selected
 * frequency and passes them to the fragment.
 */
public final class FrequencySelectedListener implements AdapterView.OnItemSelectedListener {

    public final StpFragment fragment;

    public FrequencySelectedListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only "3", "2" and "4" are handled; for any other exchangeType, selecting a frequency
        // changes nothing.
        if (Intrinsics.areEqual(fragment.exchangeType, "3")) {
            fragment.onFrequencyChanged();
        } else if (Intrinsics.areEqual(fragment.exchangeType, "2")
                || Intrinsics.areEqual(fragment.exchangeType, "4")) {
            // orderId holds the spinner text itself; lowercased, it is also the key into
            // paymentObject, so "Weekly" reads the "weekly" array.
            fragment.orderId = parent.getItemAtPosition(position).toString();

            // "Daily" forces the checkbox on and hides the options; every other frequency shows
            // them again.
            if (Intrinsics.areEqual(fragment.orderId, "Daily")) {
                fragment.binding.checkBox.setChecked(true);
                fragment.binding.optionsLayout.setVisibility(View.GONE);
            } else {
                fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
            }

            // Get days array based on selected frequency
            JSONArray daysArray = fragment.paymentObject.optJSONArray(
                    fragment.orderId.toLowerCase(Locale.ROOT));
            // A missing key becomes an empty array, so parseWeekDays never receives null.
            if (daysArray == null) {
                daysArray = new JSONArray();
            }

            // useWeekdays stays true only for "Weekly", and then only if nse2 is false or every
            // entry parses to an integer from 1 to 5. An entry such as "6", "Mon" or a missing
            // value (read as "-1") turns it off.
            fragment.useWeekdays = true;
            try {
                if (Intrinsics.areEqual(fragment.orderId, "Weekly")) {
                    if (fragment.nse2) {
                        for (int i = 0; i < daysArray.length(); i++) {
                            String day = daysArray.optString(i, "-1");
                            IntRange range = new IntRange(1, 5);
                            Integer dayInt = StringsKt.toIntOrNull(day);
                            if (dayInt == null || !range.contains(dayInt)) {
                                fragment.useWeekdays = false;
                            }
                        }
                    }
                } else {
                    fragment.useWeekdays = false;
                }
            } catch (Exception e) {
                // ignore
            }

            // The parsed days are kept on the fragment because the weekday branch below reads them
            // back from fragment.selectedDays.
            ArrayList<Integer> selectedDays =
                    AppUtils.parseWeekDays(daysArray, fragment.useWeekdays);
            fragment.selectedDays = selectedDays;

            // If no days came out of parsing, it falls back to weekday dates of the coming month.
            if (selectedDays.isEmpty()) {
                Calendar cal1 = Calendar.getInstance();
                cal1.add(Calendar.DATE, 1);
                Calendar cal2 = Calendar.getInstance();
                cal2.add(Calendar.DATE, 8);
                // If eight days out falls in a later month, that month and year are used.
                if (cal2.get(Calendar.MONTH) != cal1.get(Calendar.MONTH)) {
                    // For example, if today is the 25th of a 31-day month, tomorrow is the 26th
                    // but eight days out is the 2nd. cal1 then moves to the 1st of the next month
                    // and takes that month's year, which matters in December.
                    cal1.set(cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH), 1);
                }

                // Only dates 1 to 28 are checked, since every month has them; each one is kept
                // unless it falls on a Saturday or Sunday in cal1's month.
                IntProgression dayRange = new IntRange(1, 28);
                ArrayList<Integer> weekdays = new ArrayList<>();
                for (int day : dayRange) {
                    cal1.set(Calendar.DATE, day);
                    int dow = cal1.get(Calendar.DAY_OF_WEEK);
                    if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) {
                        weekdays.add(day);
                    }
                }
                // The early return keeps this fallback from also reaching the weekday mapping
                // below.
                StpFragment.setNextDueDates(fragment, new ArrayList<>(weekdays));
                return;
            }

            // Here selectedDays is compared with Calendar.DAY_OF_WEEK values (1 is Sunday, 7 is
            // Saturday). If the month starts on a Monday and selectedDays holds 2, the dates 1, 8,
            // 15, 22 and 29 are collected.
            if (fragment.useWeekdays) {
                Calendar cal1 = Calendar.getInstance();
                cal1.add(Calendar.DATE, 1);
                Calendar cal2 = Calendar.getInstance();
                cal2.add(Calendar.DATE, 8);
                if (cal2.get(Calendar.MONTH) != cal1.get(Calendar.MONTH)) {
                    cal1.set(cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH), 1);
                }

                cal1.set(Calendar.DATE, 1);
                // The range covers the whole month, for example 1 to 30 for a 30-day month, unlike
                // the 1 to 28 range of the fallback.
                IntProgression dayRange = new IntRange(1, cal1.getActualMaximum(Calendar.DAY_OF_MONTH));
                ArrayList<Integer> weekdays = new ArrayList<>();
                for (int day : dayRange) {
                    cal1.set(Calendar.DATE, day);
                    int dow = cal1.get(Calendar.DAY_OF_WEEK);
                    if (fragment.selectedDays.contains(dow)) {
                        weekdays.add(day);
                    }
                }
                StpFragment.setNextDueDates(fragment, new ArrayList<>(weekdays));
                return;
            }

            // Otherwise the selected days are used as they are
            StpFragment.setNextDueDates(fragment, fragment.selectedDays);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // unused
    }
}

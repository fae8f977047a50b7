/*
 * On each frequency pick, the listener stores the label on the BseTransactionActivity and syncs
 * the daily radio button and the day container. It then looks up the configured week-day list for
 * that frequency in frequencyDates and stores the parsed result as allowedDays. From that it
 * builds the day-of-month options for populateDayOptions. These are the weekdays 1–28 of the
 * target month when nothing is configured, or the matching days of the target month for Weekly.
 * Otherwise allowedDays is passed as it is.
 */
package app.transaction.callbacks;

import android.view.View;

import app.databinding.FormBinding2;
import app.util2.AppUtils;
import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles frequency selection in {@link BseTransactionActivity} and rebuilds the list of selectable days.
 */
public final class BseFrequencyListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final BseTransactionActivity activity;

    public BseFrequencyListener(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {

        Intrinsics.checkNotNull(parent);
        // The spinner item's text, e.g. "Daily" or "Weekly", becomes the frequency that every
        // later check compares against.
        String selectedFrequency = parent.getItemAtPosition(position).toString();

        activity.selectedFrequency = selectedFrequency;

        // Sync radio button
        if (Intrinsics.areEqual(activity.selectedFrequency, "Daily")) {

            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dailyRadio.setChecked(true);

            FormBinding2 binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only Daily hides the day container; every other frequency shows it.
            binding1.dayContainer.setVisibility(View.GONE);

        } else {
            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dayContainer.setVisibility(View.VISIBLE);
        }

        // Fetch configured days
        JSONObject details = activity.frequencyDates;

        // The key is lower-cased with Locale.ROOT, so "Weekly" looks up "weekly" whatever the
        // device locale. frequencyDates must not be null here.
        JSONArray daysArray = details.optJSONArray(
                activity.selectedFrequency.toLowerCase(Locale.ROOT)
        );

        if (daysArray == null) {
            // A missing key is passed to parseWeekDays as an empty array rather than null.
            daysArray = new JSONArray();
        }

        activity.allowedDays =
                AppUtils.parseWeekDays(
                        daysArray,
                        Intrinsics.areEqual(activity.selectedFrequency, "Weekly")
                );

        // ================= NO CONFIGURED DAYS =================

        if (activity.allowedDays.isEmpty()) {

            // Start is tomorrow and end is eight days ahead. If end falls in a later month,
            // start moves to that month and year. For example, on 28 January the days are laid out for
            // February.
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DATE, 1);

            Calendar end = Calendar.getInstance();
            end.add(Calendar.DATE, 8);

            if (end.get(Calendar.MONTH) != start.get(Calendar.MONTH)) {

                start.set(
                        end.get(Calendar.YEAR),
                        end.get(Calendar.MONTH),
                        1
                );
            }

            List<Integer> days =
                    new ArrayList<>();

            // The loop stops at 28 so every day exists in any month, February included. If the 1st
            // is a Monday, the result is 1–5, 8–12, 15–19 and 22–26: 20 days.
            for (int day = 1; day <= 28; day++) {

                // The year and month chosen above are kept; only the day changes before
                // DAY_OF_WEEK is read.
                start.set(Calendar.DAY_OF_MONTH, day);

                int weekDay =
                        start.get(Calendar.DAY_OF_WEEK);

                if (weekDay == Calendar.SATURDAY
                        || weekDay == Calendar.SUNDAY) {

                    continue;
                }

                days.add(day);
            }

            BseTransactionActivity.populateDayOptions(activity, new ArrayList<>(days));

            return;
        }

        // ================= WEEKLY =================

        if (Intrinsics.areEqual(activity.selectedFrequency, "Weekly")) {

            Calendar start = Calendar.getInstance();
            start.add(Calendar.DATE, 1);

            Calendar end = Calendar.getInstance();
            end.add(Calendar.DATE, 8);

            // Same target-month rule as the fallback branch: the month that holds the day eight
            // days ahead.
            if (end.get(Calendar.MONTH) != start.get(Calendar.MONTH)) {

                start.set(
                        end.get(Calendar.YEAR),
                        end.get(Calendar.MONTH),
                        1
                );
            }

            List<Integer> days =
                    new ArrayList<>();

            start.set(Calendar.DAY_OF_MONTH, 1);
            // Unlike the fallback, the full month length is used, e.g. 30 for April, so days 29–31
            // can be offered.
            int maxDay = start.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= maxDay; day++) {

                start.set(Calendar.DAY_OF_MONTH, day);

                int weekDay =
                        start.get(Calendar.DAY_OF_WEEK);

                // allowedDays is compared with Calendar DAY_OF_WEEK values (1 = Sunday … 7 =
                // Saturday). For example, {2} yields every Monday of the target month.
                if (activity.allowedDays.contains(weekDay)) {

                    days.add(day);
                }
            }

            BseTransactionActivity.populateDayOptions(activity, new ArrayList<>(days));

            return;
        }

        // ================= DEFAULT =================

        BseTransactionActivity.populateDayOptions(activity, activity.allowedDays);
    }

    /**
     * An empty selection leaves the frequency, allowedDays and day options unchanged.
     */
    @Override
    public final void onNothingSelected(android.widget.AdapterView<?> parent) {
    }
}

/*
 * For exchangeType values other than "2" and "4", handling is passed to
 * fragment.onFrequencySelected. Otherwise the chosen frequency text is stored in spareText, and
 * "Daily" checks maleButton and hides femaleButton. That frequency's array is read from
 * unusedObject and isWeeklyMode is set, then AppUtils.parseWeekDays turns the array into
 * excludedDays. SwpFragment.pickStartDate then gets one of three day lists: for an empty
 * excludedDays, the weekday dates 1 to 28 of a target month; in weekly mode, the days of that
 * month whose weekday is in excludedDays; otherwise excludedDays itself.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormFieldsBinding;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FrequencySelectionListener implements AdapterView.OnItemSelectedListener {

    public final SwpFragment fragment;

    public FrequencySelectionListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (!Intrinsics.areEqual(this.fragment.exchangeType, "2") && !Intrinsics.areEqual(this.fragment.exchangeType, "4")) {
            this.fragment.onFrequencySelected();
        } else {
            // In this branch parent must be non-null, because the selected item is read from it.
            Intrinsics.checkNotNull(parent);

            Object frequency;
            frequency = parent.getItemAtPosition(position);

            this.fragment.spareText = frequency.toString();
            if (Intrinsics.areEqual(this.fragment.spareText, "Daily")) {
                FormFieldsBinding dailyBinding = this.fragment.binding;
                if (dailyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                dailyBinding.maleButton.setChecked(true);

                FormFieldsBinding hideBinding = this.fragment.binding;
                if (hideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                hideBinding.femaleButton.setVisibility(View.GONE);
            } else {
                FormFieldsBinding showBinding = this.fragment.binding;
                if (showBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                showBinding.femaleButton.setVisibility(View.VISIBLE);
            }

            JSONObject periods = this.fragment.unusedObject;
            String lowercase = this.fragment.spareText.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
            // The lookup uses the lowercased frequency name, such as "weekly". A missing key
            // becomes an empty array, so parseWeekDays never gets null.
            JSONArray dates = periods.optJSONArray(lowercase);

            if (dates == null) {
                dates = new JSONArray();
            }

            // Weekly mode starts on. It stays on only for "Weekly", and for NSE only when every
            // entry parses to a number from 1 to 5.
            this.fragment.isWeeklyMode = true;

            try {
                if (Intrinsics.areEqual(this.fragment.spareText, "Weekly")) {
                    if (this.fragment.isNse) {
                        int end = dates.length();
                        int index = 0;

                        while (index < end) {
                            String dateStr;
                            Integer dayValue;
                            IntRange range;

                            // A missing entry reads as "-1", which lies outside 1..5, so it also
                            // turns weekly mode off. ["1","5"] keeps the mode on, while ["2","6"]
                            // turns it off.
                            dateStr = dates.optString(index, "-1");
                            range = new IntRange(1, 5);
                            Intrinsics.checkNotNull(dateStr);
                            dayValue = StringsKt.toIntOrNull(dateStr);

                            // any weekday outside 1..5 turns weekly mode off
                            if (dayValue == null || !range.contains(dayValue)) {
                                this.fragment.isWeeklyMode = false;
                            }
                            ++index;
                        }
                    }
                } else {
                    this.fragment.isWeeklyMode = false;
                }
            } catch (Exception ignored) {
            }

            // excludedDays is replaced on every selection in this branch. Its emptiness and the
            // mode chosen above decide which list is built below.
            this.fragment.excludedDays = AppUtils.parseWeekDays(dates, this.fragment.isWeeklyMode);

            Calendar start;
            if (this.fragment.excludedDays.isEmpty()) {
                Calendar after = Calendar.getInstance();
                // Calendar field 5 is DAY_OF_MONTH, 2 is MONTH, 1 is YEAR and 7 is DAY_OF_WEEK.
                // Tomorrow is the base; if today plus 8 days lands in a later month, that month and
                // its year are used. From 27 January, 4 February moves it to February.
                after.add(5, 1);

                Calendar currentLimit = Calendar.getInstance();
                currentLimit.add(5, 8);

                if (currentLimit.get(2) != after.get(2)) {
                    after.set(currentLimit.get(1), currentLimit.get(2), 1);
                }

                // Only days 1 to 28 are tried, so setting the day never runs past the month's end.
                // A DAY_OF_WEEK of 7 (Saturday) or 1 (Sunday) is skipped.
                IntProgression dayRange = new IntRange(1, 28);
                ArrayList availableDays = new ArrayList();
                Iterator iterator;
                iterator = dayRange.iterator();

                while (iterator.hasNext()) {
                    int day;
                    Object dayInt;
                    dayInt = iterator.next();
                    day = ((Number) dayInt).intValue();
                    after.set(5, day);
                    int dayWeek = after.get(7);
                    if (dayWeek != 7 && dayWeek != 1) {
                        availableDays.add(dayInt);
                    }
                }

                // A new list is built from the collected days and given to pickStartDate.
                SwpFragment.pickStartDate(this.fragment, new ArrayList(availableDays));
            } else if (this.fragment.isWeeklyMode) {
                // The target month is chosen the same way as above: tomorrow, or the month that
                // today plus 8 days falls in when that is later.
                start = Calendar.getInstance();
                start.add(5, 1);
                Calendar currentLimit2 = Calendar.getInstance();
                currentLimit2.add(5, 8);
                if (currentLimit2.get(2) != start.get(2)) {
                    start.set(currentLimit2.get(1), currentLimit2.get(2), 1);
                }

                // Days 1 to the month's last day are kept only when their DAY_OF_WEEK is in
                // excludedDays, so here it acts as the allowed weekdays. The day is set to 1 first:
                // tomorrow's 31st, moved into a shorter month, would roll it into the month after.
                start.set(5, 1);
                IntProgression dayRange2 = new IntRange(1, start.getActualMaximum(5));
                ArrayList availableDays = new ArrayList();
                Iterator dayIterator;
                dayIterator = dayRange2.iterator();

                while (dayIterator.hasNext()) {
                    Object dayObject;
                    dayObject = dayIterator.next();
                    int dayNumber = ((Number) dayObject).intValue();
                    start.set(5, dayNumber);
                    dayNumber = start.get(7);

                    // dayNumber is boxed to an Integer, so a match needs Integer entries in
                    // Calendar's numbering, from 1 for Sunday to 7 for Saturday.
                    if (this.fragment.excludedDays.contains(dayNumber)) {
                        availableDays.add(dayObject);
                    }
                }

                SwpFragment.pickStartDate(this.fragment, new ArrayList(availableDays));
            } else {
                // Outside weekly mode, the parsed days go to pickStartDate unchanged. This is the
                // fragment's own list, not a copy.
                SwpFragment.pickStartDate(this.fragment, this.fragment.excludedDays);
            }

        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

}

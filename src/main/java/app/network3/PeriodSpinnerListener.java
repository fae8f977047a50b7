/*
 * Shared selection listener whose mode decides which fragment it serves. Mode 0 rebuilds an
 * StpFragment's start date from its day, month and year spinners. Any other mode stores the chosen
 * frequency on a SipFragment and rebuilds the list of days the user can pick. For that list, the
 * frequency's entry in daysJson is read, and weekdayMode decides whether the entry's values are
 * weekdays. AppUtils.parseWeekDays turns the entry into selectedDays, and SipFragment.populateDays
 * receives the final day numbers.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DateFieldBinding;
import app.forms2.SipFragment;
import app.util2.AppUtils;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

public final class PeriodSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at construction. It also determines which fragment subclass must be passed in, because
     * each branch casts to its own type.
     */
    public final int mode;
    public final BaseFragment fragment;

    public PeriodSpinnerListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void onSpinnerEmpty(AdapterView<?> parent) {
    }

    private final void onSpinnerReset(AdapterView<?> parent) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // This branch rewrites startDate on every selection and does not check whether the
                // day and year spinners have a selection.
                StpFragment stpFragment = (StpFragment) this.fragment;
                Object obj = stpFragment.startMonths.get(stpFragment.binding.startMonthSpinner.getSelectedItemPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                String str = (String) obj;
                DateFieldBinding dateFieldBinding = stpFragment.binding;
                if (dateFieldBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object selectedItem = dateFieldBinding.startDaySpinner.getSelectedItem();
                DateFieldBinding dateFieldBinding2 = stpFragment.binding;
                if (dateFieldBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object selectedItem2 = dateFieldBinding2.startYearSpinner.getSelectedItem();
                stpFragment.startDate = selectedItem + "-" + str + "-" + selectedItem2;
                return;
            default:
                // The frequency is the selected item's text, so the spinner's items must match the
                // frequency names used below and the keys in daysJson.
                String frequency = parent.getItemAtPosition(position).toString();
                SipFragment sipFragment = (SipFragment) this.fragment;
                sipFragment.frequency = frequency;
                // For Daily (checked in any case), the daily radio is checked and the day row is
                // hidden. Every other frequency shows the row.
                if (sipFragment.frequency.equalsIgnoreCase("Daily")) {
                    sipFragment.dailyRadio.setChecked(true);
                    sipFragment.dayLayout.setVisibility(8);
                } else {
                    sipFragment.dayLayout.setVisibility(0);
                }
                JSONArray optJSONArray;
                // daysJson is looked up with the lower-cased frequency. A missing key is replaced
                // by an empty JSONArray, so later code never sees null.
                if (sipFragment.daysJson.optJSONArray(sipFragment.frequency.toLowerCase()) != null) {
                    optJSONArray = sipFragment.daysJson.optJSONArray(sipFragment.frequency.toLowerCase());
                } else {
                    optJSONArray = new JSONArray();
                }
                // weekdayMode starts true. It stays true only for an exact, case-sensitive
                // "Weekly" with weeklyEnabled set and every entry an integer from 1 to 5. For
                // example, ["1","3","5"] keeps it true, as does an empty array, while ["1","7"] or
                // ["x"] clears it.
                sipFragment.weekdayMode = true;
                try {
                    if ("Weekly".equals(sipFragment.frequency)) {
                        if (sipFragment.weeklyEnabled) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                try {
                                    int parseInt = Integer.parseInt(optJSONArray.optString(i, "-1"));
                                    if (parseInt < 1 || parseInt > 5) {
                                        sipFragment.weekdayMode = false;
                                        break;
                                    }
                                } catch (NumberFormatException ignored) {
                                    sipFragment.weekdayMode = false;
                                    break;
                                }
                            }
                        } else {
                            sipFragment.weekdayMode = false;
                        }
                    } else {
                        sipFragment.weekdayMode = false;
                    }
                } catch (Exception ignored) {
                    // Anything else thrown during the check also falls back to non-weekday mode.
                    sipFragment.weekdayMode = false;
                }
                sipFragment.selectedDays = AppUtils.parseWeekDays(optJSONArray, sipFragment.weekdayMode);
                int i2 = 1;
                if (sipFragment.selectedDays.isEmpty()) {
                    Calendar instance = Calendar.getInstance();
                    // Field 5 is DAY_OF_MONTH, 2 is MONTH and 1 is YEAR. If eight days ahead lands in
                    // a later month than tomorrow, that later month and its year are used. For
                    // example, Jan 28 gives tomorrow Jan 29 and eight days ahead Feb 5, so February
                    // is used; Dec 28 gives January of the next year.
                    instance.add(5, 1);
                    Calendar instance2 = Calendar.getInstance();
                    instance2.add(5, 8);
                    if (instance2.get(2) != instance.get(2)) {
                        instance.set(instance2.get(1), instance2.get(2), 1);
                    }
                    ArrayList arrayList = new ArrayList();
                    // This fallback applies when no days were parsed. It offers days 1 to 28 of
                    // the chosen month whose DAY_OF_WEEK (field 7) is neither Saturday (7) nor
                    // Sunday (1). Stopping at 28 keeps every day valid in any month.
                    for (int i3 = 1; i3 <= 28; i3++) {
                        instance.set(5, i3);
                        int i4 = instance.get(7);
                        if (i4 != 7 && i4 != 1) {
                            arrayList.add(Integer.valueOf(i3));
                        }
                    }
                    SipFragment.populateDays(sipFragment, arrayList);
                    return;
                } else if (sipFragment.weekdayMode) {
                    // Weekday mode picks the month with the same rule as the fallback. It then
                    // scans that month's full length and keeps each day whose DAY_OF_WEEK value is
                    // in selectedDays. For example, if selectedDays held 2 and 4, every Monday and
                    // Wednesday date of that month would be listed.
                    Calendar instance3 = Calendar.getInstance();
                    instance3.add(5, 1);
                    Calendar instance4 = Calendar.getInstance();
                    instance4.add(5, 8);
                    if (instance4.get(2) != instance3.get(2)) {
                        instance3.set(instance4.get(1), instance4.get(2), 1);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    instance3.set(5, 1);
                    int maxDay = instance3.getActualMaximum(5);
                    while (i2 <= maxDay) {
                        instance3.set(5, i2);
                        if (sipFragment.selectedDays.contains(Integer.valueOf(instance3.get(7)))) {
                            arrayList2.add(Integer.valueOf(i2));
                        }
                        i2++;
                    }
                    SipFragment.populateDays(sipFragment, arrayList2);
                    return;
                } else {
                    // Outside weekday mode, the parsed values are passed on unchanged as day
                    // numbers.
                    SipFragment.populateDays(sipFragment, sipFragment.selectedDays);
                    return;
                }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
        int i = this.mode;
    }
}

/*
 * Reacts to a choice in the SWP frequency spinner. It first clears the start date, the end date,
 * weeklyDates and the specific-dates panel, then rebuilds dayOfMonthList from the "swp" object of
 * tranJsonObject. Each frequency name, matched without regard to case, picks one key: Daily "D",
 * Business Day "BZ", Once a Week "OW", Specific Dates "WD", Monthly "OM", Quarterly "Q",
 * Half-yearly "H", Yearly "Y", Twice a Week "TW". Only "Specific Dates" also shows a checkable
 * list built from those dates. A name matching none of these leaves dayOfMonthList as it was,
 * after the resets.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.util2.AppUtils;
import app.util2.TransferInfo;

import broker.adapter.CheckableArrayAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the SWP frequency selection: resets the start and end dates and
 * builds the list of dates for the selected frequency from the "swp" object.
 */
public final class ScheduleTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SwpFragment2 fragment;

    public ScheduleTypeSelectedListener(SwpFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View p2, int position, long id) {
        // A null view throws here, before any field is reset.
        Intrinsics.checkNotNullParameter(p2, "view");
        SwpFragment2 f = this.fragment;
        // Dates chosen under the previous frequency are cleared on every selection, in the fields
        // and in both inputs.
        f.startDate = "";
        f.endDate = "";

        f.binding.startDateInput.setText("");
        f.binding.startDateInput.setHint(f.getString(R.string.select_start_date_hint));
        f.binding.endDateInput.setText("");
        f.binding.endDateInput.setHint(f.getString(R.string.select_start_date_hint));

        // frequency comes from the spinner's current item, not from the position argument, and is
        // compared case-insensitively below.
        f.frequency = f.binding.frequencySpinner.getSelectedItem().toString();
        JSONObject swpJson = f.tranJsonObject.optJSONObject("swp");
        // tranJsonObject must contain "swp"; without it this throws NullPointerException before
        // any list is rebuilt.
        Intrinsics.checkNotNull(swpJson);
        f.weeklyDates = "";

        f.binding.selectDatesText.setText(f.requireActivity().getString(R.string.multiple_dates_hint));
        // The dates panel is hidden on every selection; only the "Specific Dates" branch shows it
        // again.
        f.binding.datesLayout.setVisibility(View.GONE);

        if (StringsKt.equals(f.frequency, "Daily", true)) {
            JSONArray arr = swpJson.optJSONArray("D");
            ArrayList<String> list = new ArrayList<>();
            if (arr != null) {
                int len = arr.length();
                // The loop body is empty: the index moves only by the value that
                // DateListHelper.addDateAndAdvance returns, and the loop ends once that value
                // reaches the array length. The list therefore holds whatever the helper appends.
                for (int i = 0; i < len; i = DateListHelper.addDateAndAdvance(arr, i, "optString(...)", list, i, 1)) { }
            }
            // A missing "D" array yields an empty list instead of keeping the previous one; the
            // other copy-loop branches behave the same way.
            f.dayOfMonthList = list;
        } else if (StringsKt.equals(f.frequency, "Business Day", true)) {
            JSONArray arr = swpJson.optJSONArray("BZ");
            ArrayList<String> list = new ArrayList<>();
            if (arr != null) {
                int len = arr.length();
                for (int i = 0; i < len; i = DateListHelper.addDateAndAdvance(arr, i, "optString(...)", list, i, 1)) { }
            }
            f.dayOfMonthList = list;
        } else if (StringsKt.equals(f.frequency, "Once a Week", true)) {
            // Unlike the other branches, the raw "OW" array, which may be null, goes to
            // AppUtils.normalizeCodes, and that call alone decides the list.
            f.dayOfMonthList = AppUtils.normalizeCodes(swpJson.optJSONArray("OW"));
        } else if (StringsKt.equals(f.frequency, "Specific Dates", true)) {
            JSONArray arr = swpJson.optJSONArray("WD");
            ArrayList<String> list = new ArrayList<>();
            if (arr != null) {
                int len = arr.length();
                for (int i = 0; i < len; i = DateListHelper.addDateAndAdvance(arr, i, "optString(...)", list, i, 1)) { }
            }
            f.dayOfMonthList = list;

            f.binding.datesLayout.setVisibility(View.VISIBLE);
            try {
                ArrayList<TransferInfo> dateModels = new ArrayList<>();
                int size = f.dayOfMonthList.size();
                for (int j = 0; j < size; j++) {
                    TransferInfo tm = new TransferInfo();
                    // Each date string becomes an unchecked TransferInfo named after it, in the
                    // same order as dayOfMonthList.
                    tm.name = (String) f.dayOfMonthList.get(j);
                    tm.enabled = false;
                    dateModels.add(tm);
                }
                // The adapter is kept in f.adapter as well as set on the list, and it is given a
                // SelectionCountUpdater built on the fragment.
                CheckableArrayAdapter cb =
                        f.adapter = new CheckableArrayAdapter(
                                f.requireContext(), dateModels,
                                new SelectionCountUpdater(f));
                f.binding.datesList.setAdapter(cb);
            } catch (Exception e) {
                // ignore
            }
        } else if (StringsKt.equals(f.frequency, "Monthly", true)) {
            JSONArray arr = swpJson.optJSONArray("OM");
            ArrayList<String> list = new ArrayList<>();
            if (arr != null) {
                int len = arr.length();
                for (int i = 0; i < len; i = DateListHelper.addDateAndAdvance(arr, i, "optString(...)", list, i, 1)) { }
            }
            f.dayOfMonthList = list;
        } else if (StringsKt.equals(f.frequency, "Quarterly", true)) {
            JSONArray arr = swpJson.optJSONArray("Q");
            ArrayList<String> list = new ArrayList<>();
            if (arr != null) {
                int len = arr.length();
                for (int i = 0; i < len; i = DateListHelper.addDateAndAdvance(arr, i, "optString(...)", list, i, 1)) { }
            }
            f.dayOfMonthList = list;
        } else if (StringsKt.equals(f.frequency, "Half-yearly", true)) {
            JSONArray arr = swpJson.optJSONArray("H");
            ArrayList<String> list = new ArrayList<>();
            if (arr != null) {
                int len = arr.length();
                for (int i = 0; i < len; i = DateListHelper.addDateAndAdvance(arr, i, "optString(...)", list, i, 1)) { }
            }
            f.dayOfMonthList = list;
        } else if (StringsKt.equals(f.frequency, "Yearly", true)) {
            JSONArray arr = swpJson.optJSONArray("Y");
            ArrayList<String> list = new ArrayList<>();
            if (arr != null) {
                int len = arr.length();
                for (int i = 0; i < len; i = DateListHelper.addDateAndAdvance(arr, i, "optString(...)", list, i, 1)) { }
            }
            f.dayOfMonthList = list;
        } else if (StringsKt.equals(f.frequency, "Twice a Week", true)) {
            JSONArray arr = swpJson.optJSONArray("TW");
            ArrayList<String> list = new ArrayList<>();
            if (arr != null) {
                int len = arr.length();
                for (int i = 0; i < len; i = DateListHelper.addDateAndAdvance(arr, i, "optString(...)", list, i, 1)) { }
            }
            f.dayOfMonthList = list;
        }
    }

    /**
     * No selection keeps the current frequency, dates and lists.
     */
    @Override
    public void onNothingSelected(AdapterView<?> p0) {
    }
}

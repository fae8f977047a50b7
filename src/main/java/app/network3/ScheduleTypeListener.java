/*
 * Rebuilds the plan's date options whenever the frequency spinner changes. It first clears the
 * chosen start and end dates, their text and hints, the weekly dates and the specific-dates panel.
 * It then reads the stp object from the fragment's schemeInfo and copies the date list for the
 * chosen frequency into dateList. For Specific Dates it also shows the panel and fills it with a
 * checkable list of those dates. Frequency matching ignores case, and an unknown frequency leaves
 * dateList as it was.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FragmentSwpBinding;
import app.util2.AppUtils;
import app.util2.TransferInfo;

import broker.adapter.CheckableArrayAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScheduleTypeListener implements AdapterView.OnItemSelectedListener {
    public final SystematicPlanFragment fragment;

    public ScheduleTypeListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
        // A null view throws before any reset happens.
        Intrinsics.checkNotNullParameter(view, "view");
        // Clearing the dates first means a frequency change never keeps a start or end date picked
        // under the old frequency.
        fragment.startDate = "";
        fragment.endDate = "";
        // binding is read again before each use. When it is null, the Kotlin helper throws
        // UninitializedPropertyAccessException and the remaining resets are skipped.
        FragmentSwpBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        binding.startDateText.setText("");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        String hint = fragment.getString(R.string.select_start_date_hint);
        binding.startDateText.setHint(hint);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        binding.endDateText.setText("");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        binding.endDateText.setHint(fragment.getString(R.string.select_start_date_hint));
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        // The spinner's display text is stored as the frequency, and the branches below compare
        // against it, so their labels must match the spinner's items.
        fragment.frequency = binding.frequencySpinner.getSelectedItem().toString();
        // schemeInfo must hold an stp object; if it has none, the check throws after the text
        // fields have already been cleared.
        JSONObject stp = fragment.schemeInfo.optJSONObject("stp");
        Intrinsics.checkNotNull(stp);
        // weeklyDates is reset before the branches, so no frequency inherits the previous choice.
        fragment.weeklyDates = "";
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        String weekDaysTitle = fragment.getResources().getString(R.string.multiple_dates_hint);
        binding.weekDaysText.setText(weekDaysTitle);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        binding.specificDatesLayout.setVisibility(View.GONE);
        if (StringsKt.equals(fragment.frequency, "Daily", true)) {
            // Each frequency reads its own key of stp: D, BZ, OW, WD, OM, Q, H, Y or TW. A missing
            // array gives an empty list.
            JSONArray array = stp.optJSONArray("D");
            ArrayList<String> list = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                // The loop body is empty: addDateAndAdvance appends entry i and returns i + 1 as
                // the next index, so an array of 05 and 15 becomes a list of 05 and 15.
                for (int i = 0; i < length; i = DateListHelper.addDateAndAdvance(array, i, "optString(...)", list, i, 1)) {}
            }
            // A new list replaces dateList rather than the old one being changed, so code holding
            // the previous list keeps its contents.
            fragment.dateList = list;
        } else if (StringsKt.equals(fragment.frequency, "Business Day", true)) {
            JSONArray array = stp.optJSONArray("BZ");
            ArrayList<String> list = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i = DateListHelper.addDateAndAdvance(array, i, "optString(...)", list, i, 1)) {}
            }
            fragment.dateList = list;
        } else if (StringsKt.equals(fragment.frequency, "Once a Week", true)) {
            // Weekly codes go through AppUtils.normalizeCodes instead of a plain copy.
            fragment.dateList = AppUtils.normalizeCodes(stp.optJSONArray("OW"));
        } else if (StringsKt.equals(fragment.frequency, "Specific Dates", true)) {
            JSONArray array = stp.optJSONArray("WD");
            ArrayList<String> list = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i = DateListHelper.addDateAndAdvance(array, i, "optString(...)", list, i, 1)) {}
            }
            fragment.dateList = list;
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }
            // Only this branch makes the panel visible; all others leave it hidden from the reset
            // above.
            binding.specificDatesLayout.setVisibility(View.VISIBLE);
            // If anything in this block throws, the panel stays visible and the list keeps its
            // previous adapter.
            try {
                ArrayList<TransferInfo> items = new ArrayList<>();
                // size is taken from the list just assigned, so the panel shows exactly the WD
                // dates.
                int size = fragment.dateList.size();
                for (int i = 0; i < size; i++) {
                    // Every date starts unchecked.
                    TransferInfo item = new TransferInfo();
                    item.name = (String) fragment.dateList.get(i);
                    item.enabled = false;
                    items.add(item);
                }
                // The adapter is stored on the fragment as well as set on the list, and it gets a
                // SelectionChangeListener bound to the fragment.
                CheckableArrayAdapter adapter = fragment.checkableArrayAdapter = new CheckableArrayAdapter(fragment.requireContext(), items, new SelectionChangeListener(fragment));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                binding.specificDatesList.setAdapter(adapter);
            } catch (Exception ignored) {
            }
        } else if (StringsKt.equals(fragment.frequency, "Monthly", true)) {
            JSONArray array = stp.optJSONArray("OM");
            ArrayList<String> list = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i = DateListHelper.addDateAndAdvance(array, i, "optString(...)", list, i, 1)) {}
            }
            fragment.dateList = list;
        } else if (StringsKt.equals(fragment.frequency, "Quarterly", true)) {
            JSONArray array = stp.optJSONArray("Q");
            ArrayList<String> list = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i = DateListHelper.addDateAndAdvance(array, i, "optString(...)", list, i, 1)) {}
            }
            fragment.dateList = list;
        } else if (StringsKt.equals(fragment.frequency, "Half-yearly", true)) {
            JSONArray array = stp.optJSONArray("H");
            ArrayList<String> list = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i = DateListHelper.addDateAndAdvance(array, i, "optString(...)", list, i, 1)) {}
            }
            fragment.dateList = list;
        } else if (StringsKt.equals(fragment.frequency, "Yearly", true)) {
            JSONArray array = stp.optJSONArray("Y");
            ArrayList<String> list = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i = DateListHelper.addDateAndAdvance(array, i, "optString(...)", list, i, 1)) {}
            }
            fragment.dateList = list;
        } else if (StringsKt.equals(fragment.frequency, "Twice a Week", true)) {
            JSONArray array = stp.optJSONArray("TW");
            ArrayList<String> list = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i = DateListHelper.addDateAndAdvance(array, i, "optString(...)", list, i, 1)) {}
            }
            fragment.dateList = list;
        }
    }
}

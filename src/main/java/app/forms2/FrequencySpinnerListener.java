/*
 * Reacts to a choice in the purchase form's frequency spinner. It first clears any previously
 * chosen start, end and weekly dates. It then loads the installment dates allowed for that
 * frequency from the "sip" object of the fragment's tranObject. Each frequency label, compared
 * without case, maps to its own key in that object, and the resulting strings replace the
 * fragment's installmentDates. "Specific Dates" also builds a checkable list of those dates, and
 * "Monthly" may reveal an extra option; both optional layouts are hidden up front so only the
 * matching branch shows one again.
 */
package app.forms2;

import app.databinding.BankBinding;
import app.network3.DateListHelper;
import app.onboarding4.DispatchListener;
import app.util2.AppUtils;
import app.util2.TransferInfo;
import broker.adapter.CheckableArrayAdapter;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FrequencySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PurchaseFragment fragment;

    public FrequencySpinnerListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null view is rejected with an exception before any fragment state is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        PurchaseFragment fragment = this.fragment;

        // A new frequency invalidates earlier date picks, so both dates and their text fields are
        // cleared and given the same hint resource before the new list is built.
        fragment.startDate = "";
        fragment.endDate = "";
        BankBinding binding = fragment.binding;
        // Each binding read repeats this check: if binding is still unset, the call throws instead
        // of going on with a null binding.
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        binding.startDateText.setText("");
        BankBinding binding2 = fragment.binding;
        if (binding2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        binding2.startDateText.setHint(fragment.getString(2131953374));
        BankBinding binding3 = fragment.binding;
        if (binding3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        binding3.endDateText.setText("");
        BankBinding binding4 = fragment.binding;
        if (binding4 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        binding4.endDateText.setHint(fragment.getString(2131953374));
        BankBinding binding5 = fragment.binding;
        if (binding5 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // The selected label is stored as the fragment's frequency and decides which branch below
        // runs.
        fragment.frequency = binding5.frequencySpinner.getSelectedItem().toString();
        JSONObject sipObject = fragment.tranObject.optJSONObject("sip");
        // A tranObject without a "sip" object makes this throw, so every frequency branch relies
        // on that object being present.
        Intrinsics.checkNotNull(sipObject);
        // Weekly picks are cleared and the multiple-dates label goes back to its default resource
        // string.
        fragment.weeklyDates = "";
        BankBinding binding6 = fragment.binding;
        if (binding6 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        binding6.multipleDatesText.setText(fragment.getResources().getString(2131953644));
        BankBinding binding7 = fragment.binding;
        if (binding7 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // Both optional layouts start hidden; only the Specific Dates and Monthly branches below
        // can make one visible again.
        binding7.specificDatesLayout.setVisibility(View.GONE);
        BankBinding binding8 = fragment.binding;
        if (binding8 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        binding8.monthlyOptionLayout.setVisibility(View.GONE);

        // The comparison ignores case, so "daily" also matches. A label that matches no branch
        // leaves installmentDates as it was before this selection.
        if (StringsKt.equals(fragment.frequency, "Daily", true)) {
            JSONArray ja = sipObject.optJSONArray("D");
            ArrayList<String> list = new ArrayList<>();
            // A missing key gives a null array, and the list then stays empty instead of failing.
            if (ja != null) {
                // the helper adds the entry at i to the list and returns the next index
                for (int i = 0, len = ja.length(); i < len; ) i = DateListHelper.addDateAndAdvance(ja, i, "optString(...)", list, i, 1);
            }
            fragment.installmentDates = list;
        } else if (StringsKt.equals(fragment.frequency, "Business Day", true)) {
            JSONArray ja = sipObject.optJSONArray("BZ");
            ArrayList<String> list = new ArrayList<>();
            if (ja != null) {
                for (int i = 0, len = ja.length(); i < len; ) i = DateListHelper.addDateAndAdvance(ja, i, "optString(...)", list, i, 1);
            }
            fragment.installmentDates = list;
        } else if (StringsKt.equals(fragment.frequency, "Once a Week", true)) {
            // Unlike the other branches, this one has no null check here and passes the OW array,
            // possibly null, straight to AppUtils.normalizeCodes.
            fragment.installmentDates = AppUtils.normalizeCodes(sipObject.optJSONArray("OW"));
        } else if (StringsKt.equals(fragment.frequency, "Specific Dates", true)) {
            JSONArray ja = sipObject.optJSONArray("WD");
            ArrayList<String> list = new ArrayList<>();
            if (ja != null) {
                for (int i = 0, len = ja.length(); i < len; ) i = DateListHelper.addDateAndAdvance(ja, i, "optString(...)", list, i, 1);
            }
            fragment.installmentDates = list;
            BankBinding binding9 = fragment.binding;
            if (binding9 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            // This is the only branch that shows the multi-date picker.
            binding9.specificDatesLayout.setVisibility(View.VISIBLE);
            try {
                ArrayList<TransferInfo> infos = new ArrayList<>();
                // One unchecked TransferInfo is made per date, in the same order as
                // installmentDates, so adapter position i matches date i.
                for (int i = 0, len = fragment.installmentDates.size(); i < len; i++) {
                    TransferInfo info = new TransferInfo();
                    info.name = fragment.installmentDates.get(i);
                    info.enabled = false;
                    infos.add(info);
                }
                CheckableArrayAdapter checkableAdapter = new CheckableArrayAdapter(fragment.requireContext(), infos, new DispatchListener(2, fragment));
                // The adapter is also kept on the fragment as progressHelper, so it can be reached
                // after this method returns.
                fragment.progressHelper = checkableAdapter;
                BankBinding binding10 = fragment.binding;
                if (binding10 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding10.datesList.setAdapter(checkableAdapter);
            } catch (Exception ignored) { }
        } else if (StringsKt.equals(fragment.frequency, "Monthly", true)) {
            JSONArray ja = sipObject.optJSONArray("OM");
            ArrayList<String> list = new ArrayList<>();
            if (ja != null) {
                for (int i = 0, len = ja.length(); i < len; ) i = DateListHelper.addDateAndAdvance(ja, i, "optString(...)", list, i, 1);
            }
            fragment.installmentDates = list;
            // The monthly option appears only when ignoreDuplicate equals "Y". It is then reset to
            // unchecked with empty text, so an earlier entry does not carry over to the new
            // selection.
            if (!Intrinsics.areEqual(fragment.ignoreDuplicate, "null") && Intrinsics.areEqual(fragment.ignoreDuplicate, "Y")) {
                BankBinding binding11 = fragment.binding;
                if (binding11 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding11.monthlyOptionLayout.setVisibility(View.VISIBLE);
                BankBinding binding12 = fragment.binding;
                if (binding12 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding12.monthlyOptionCheck.setChecked(false);
                BankBinding binding13 = fragment.binding;
                if (binding13 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding13.monthlyOptionText.setText("");
            }
        } else if (StringsKt.equals(fragment.frequency, "Quarterly", true)) {
            // Quarterly, Half-yearly, Yearly and Twice a Week follow the same pattern as Daily,
            // reading keys Q, H, Y and TW.
            JSONArray ja = sipObject.optJSONArray("Q");
            ArrayList<String> list = new ArrayList<>();
            if (ja != null) {
                for (int i = 0, len = ja.length(); i < len; ) i = DateListHelper.addDateAndAdvance(ja, i, "optString(...)", list, i, 1);
            }
            fragment.installmentDates = list;
        } else if (StringsKt.equals(fragment.frequency, "Half-yearly", true)) {
            JSONArray ja = sipObject.optJSONArray("H");
            ArrayList<String> list = new ArrayList<>();
            if (ja != null) {
                for (int i = 0, len = ja.length(); i < len; ) i = DateListHelper.addDateAndAdvance(ja, i, "optString(...)", list, i, 1);
            }
            fragment.installmentDates = list;
        } else if (StringsKt.equals(fragment.frequency, "Yearly", true)) {
            JSONArray ja = sipObject.optJSONArray("Y");
            ArrayList<String> list = new ArrayList<>();
            if (ja != null) {
                for (int i = 0, len = ja.length(); i < len; ) i = DateListHelper.addDateAndAdvance(ja, i, "optString(...)", list, i, 1);
            }
            fragment.installmentDates = list;
        } else if (StringsKt.equals(fragment.frequency, "Twice a Week", true)) {
            JSONArray ja = sipObject.optJSONArray("TW");
            ArrayList<String> list = new ArrayList<>();
            if (ja != null) {
                for (int i = 0, len = ja.length(); i < len; ) i = DateListHelper.addDateAndAdvance(ja, i, "optString(...)", list, i, 1);
            }
            fragment.installmentDates = list;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}

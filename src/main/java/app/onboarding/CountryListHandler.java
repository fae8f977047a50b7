/*
 * Handles a successful country-list reply for a NomineeFragment's popup. The progress bar is
 * hidden and the state field re-enabled before parsing, so both happen whatever the reply holds. A
 * reply with nonzero status only shows its message in a toast. Otherwise the fragment's nominees
 * list is refilled with each result entry's countryName, the chosen country is placed in the field
 * and a fresh adapter is attached.
 */
package app.onboarding;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.databinding.AbstractFormBinding;
import app.util2.AppUtils2;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the nominee popup's country dropdown. The target is a NomineeFragment and the argument the
 * country to preselect ("" for none).
 */
public final class CountryListHandler implements Response.Listener {
    public final Object target;
    public final Object argument;

    public CountryListHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onResponse(Object obj) {
        String selectedCountry = (String) this.argument;
        String str = (String) obj;
        NomineeFragment nomineeFragment = (NomineeFragment) this.target;
        AbstractFormBinding popUpBinding = nomineeFragment.popUpBinding;
        AbstractFormBinding binding = null;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            popUpBinding = null;
        }
        popUpBinding.progressBar.setVisibility(8);
        popUpBinding = nomineeFragment.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        } else {
            binding = popUpBinding;
        }
        binding.stateField.setEnabled(true);
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Zero status means success; any other value leaves the list and the field as they
            // were.
            if (jSONObject.optInt("status") != 0) {
                Toast.makeText(nomineeFragment.requireActivity(), jSONObject.optString("message"), 1).show();
                return;
            }
            // A success reply must carry a result array whose entries are all objects; otherwise
            // the null checks below throw an exception that the JSONException handler does not
            // catch.
            JSONArray optJSONArray = jSONObject.optJSONArray("result");
            ArrayList arrayList = nomineeFragment.nominees;
            // Cleared first, so the list holds only this reply's countries; for example, a result
            // of two objects leaves exactly two names.
            arrayList.clear();
            Intrinsics.checkNotNull(optJSONArray);
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                Intrinsics.checkNotNull(optJSONObject);
                arrayList.add(AppUtils2.firstNonEmptyString(optJSONObject, "countryName"));
            }
            if (selectedCountry.length() > 0) {
                AbstractFormBinding selectionBinding = nomineeFragment.popUpBinding;
                if (selectionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    selectionBinding = null;
                }
                // Passing false turns off filtering, so placing the text does not open the
                // suggestion dropdown.
                selectionBinding.stateField.setText(selectedCountry, false);
            }
            // The adapter gets a copy, so later changes to nominees do not reach the dropdown
            // until a new adapter is set.
            ArrayAdapter arrayAdapter = new ArrayAdapter(nomineeFragment.requireContext(), 2131559132, new ArrayList(arrayList));
            popUpBinding = nomineeFragment.popUpBinding;
            if (popUpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            } else {
                binding = popUpBinding;
            }
            binding.stateField.setAdapter(arrayAdapter);
        } catch (JSONException e) {
            // A malformed response leaves the country list unchanged
        }
    }
}

/*
 * Handles the server reply that lists countries for the nominee pop-up form. It first hides the
 * pop-up's progress bar and re-enables the country dropdown. It then refills the fragment's shared
 * countryCodes map with name-to-code pairs from the "result" array. In "update" mode it preselects
 * the saved country, and finally it gives the names to the fragment's adapter. Because the map
 * lives on the fragment, later lookups by name see the latest list once this runs.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.databinding.AbstractFormBinding2;

import app.util2.AppUtils2;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CountryListResponseHandler implements Response.Listener {
    public final NomineeFragment fragment;
    public final String action;
    /**
     * Saved nominee record whose "country" code is matched against the list. It is read only in
     * "update" mode, and when it is null no country is preselected.
     */
    public final JSONObject payload;

    public CountryListResponseHandler(NomineeFragment fragment, String action, JSONObject payload) {
        this.fragment = fragment;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onResponse(Object response) {
        String action = this.action;
        String responseText = (String) response;
        AbstractFormBinding2 abstractFormBinding;
        JSONArray countries;
        NomineeFragment fragment = this.fragment;
        try {
            // Runs before the body is parsed, so the progress bar is hidden and the dropdown
            // re-enabled even on bad JSON or a non-zero status.
            abstractFormBinding = fragment.popUpBinding;
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached; it only ends the branch for the compiler. A missing popUpBinding
            // therefore stops the handler before anything else is touched.
            if (abstractFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            abstractFormBinding.firstProgressBar.setVisibility(View.GONE);
            AbstractFormBinding2 abstractFormBinding2 = fragment.popUpBinding;
            if (abstractFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            abstractFormBinding2.thirdDropdown.setEnabled(true);
            // A JSONException from parsing ends in the catch below, which shows the app's
            // failure text.
            JSONObject responseJson = new JSONObject(responseText);
            if (responseJson.optInt("status") == 0) {
                countries = responseJson.optJSONArray("result");
                LinkedHashMap<String, String> countryCodes = fragment.countryCodes;
                // Clearing first keeps entries from an earlier response out of the list.
                // LinkedHashMap keeps insertion order, so the dropdown shows names in server
                // order. A missing "result" array makes checkNotNull throw a NullPointerException,
                // which the JSONException catch below does not handle.
                countryCodes.clear();
                Intrinsics.checkNotNull(countries);
                int length = countries.length();
                int i = 0;
                while (i < length) {
                    JSONObject country = countries.optJSONObject(i);
                    Intrinsics.checkNotNull(country);
                    String iSOCode = AppUtils2.firstNonEmptyString(country, "countryCode");
                    // Keyed by name: {"countryName":"India","countryCode":"IN"} stores India ->
                    // IN. If a name repeats, the later code replaces the earlier one but the name
                    // keeps its first position.
                    countryCodes.put(AppUtils2.firstNonEmptyString(country, "countryName"), iSOCode);
                    i++;
                }
                // In update mode, the saved country code is mapped back to its name to preselect
                // it. With no match, countryName is null. Passing false to setText suppresses filtering.
                if (action.equals("update")) {
                    JSONObject saved = this.payload;
                    if (saved != null) {
                        String savedCode = AppUtils2.firstNonEmptyString(saved, "country");
                        Set entrySet = countryCodes.entrySet();
                        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
                        Iterator it = entrySet.iterator();
                        Object match;
                        // Find the country name whose code matches the saved country
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            } else {
                                match = it.next();
                                // The first entry in list order whose code equals the saved code
                                // wins. If several names share that code, the earliest name is
                                // chosen.
                                if (Intrinsics.areEqual(((Map.Entry) match).getValue(), savedCode)) {
                                    break;
                                }
                            }
                        }
                        Map.Entry entry = (Map.Entry) match;
                        String countryName = entry != null ? (String) entry.getKey() : null;
                        AbstractFormBinding2 abstractFormBinding3 = fragment.popUpBinding;
                        if (abstractFormBinding3 != null) {
                            abstractFormBinding3.thirdDropdown.setText(countryName, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                    }
                }
                // The key set is copied into a new list, so the adapter gets the names in the same
                // order as the map.
                fragment.setCountryAdapter(new ArrayList(countryCodes.keySet()));
            } else {
                // A non-zero status shows the server message as a long toast.
                Toast.makeText(fragment.getActivity(), AppUtils2.firstNonEmptyString(responseJson, "message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException unused) {
            // getString needs the fragment to be attached, so a detached fragment shows no message
            // on a parse failure.
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }
}

package app.listeners;

import android.widget.Toast;

import app.databinding.AbstractFormBinding2;

import app.util2.AppUtils2;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills fragment.countryCodes from the country-list response and rebuilds the country dropdown.
 * Map keys are country names and values are country codes.
 */
public final class CountryListResponseHandler implements Response.Listener {
    public final NomineeFragment fragment;
    public final String action;
    public final JSONObject payload;

    public CountryListResponseHandler(NomineeFragment fragment, String action, JSONObject payload) {
        this.fragment = fragment;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onResponse(Object response) {
        String action = this.action;
        String response2 = (String) response;
        AbstractFormBinding2 abstractFormBinding;
        JSONArray optJSONArray;
        NomineeFragment fragment = this.fragment;
        try {
            // Runs before the body is parsed, so the progress bar is hidden and the dropdown
            // re-enabled even on bad JSON or a non-zero status. 8 is View.GONE.
            abstractFormBinding = fragment.popUpBinding;
            if (abstractFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            abstractFormBinding.firstProgressBar.setVisibility(8);
            AbstractFormBinding2 abstractFormBinding2 = fragment.popUpBinding;
            if (abstractFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            abstractFormBinding2.thirdDropdown.setEnabled(true);
            // A JSONException from parsing ends in the catch below, which shows the app's
            // failure text.
            JSONObject jSONObject = new JSONObject(response2);
            if (jSONObject.optInt("status") == 0) {
                optJSONArray = jSONObject.optJSONArray("result");
                LinkedHashMap<String, String> linkedHashMap = fragment.countryCodes;
                // Cleared before refilling so a repeated response does not keep stale entries.
                // LinkedHashMap keeps the server order for the adapter. A duplicate name keeps its
                // first position but takes the later code.
                linkedHashMap.clear();
                // Throws NullPointerException, not JSONException, when "result" is missing or not
                // an array, so the catch below does not stop it.
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                int i = 0;
                while (i < length) {
                    JSONObject jSONObject2 = optJSONArray.optJSONObject(i);
                    // Every element must be an object. Anything else throws past the catch.
                    Intrinsics.checkNotNull(jSONObject2);
                    String iSOCode = AppUtils2.firstNonEmptyString(jSONObject2, "countryCode");
                    linkedHashMap.put(AppUtils2.firstNonEmptyString(jSONObject2, "countryName"), iSOCode);
                    i++;
                }
                // In update mode, the saved country code is mapped back to its name to preselect
                // it. With no match, str is null. Passing false to setText suppresses filtering.
                if (action.equals("update")) {
                    JSONObject jSONObject3 = this.payload;
                    if (jSONObject3 != null) {
                        String optString = AppUtils2.firstNonEmptyString(jSONObject3, "country");
                        Set entrySet = linkedHashMap.entrySet();
                        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
                        Iterator it = entrySet.iterator();
                        Object obj;
                        // Find the country name whose code matches the saved country
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            } else {
                                obj = it.next();
                                if (Intrinsics.areEqual(((Map.Entry) obj).getValue(), optString)) {
                                    break;
                                }
                            }
                        }
                        Map.Entry entry = (Map.Entry) obj;
                        String str = entry != null ? (String) entry.getKey() : null;
                        AbstractFormBinding2 abstractFormBinding3 = fragment.popUpBinding;
                        if (abstractFormBinding3 != null) {
                            abstractFormBinding3.thirdDropdown.setText(str, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                    }
                }
                // The adapter gets a copy of the names in insertion order.
                fragment.setCountryAdapter(new ArrayList((Collection) linkedHashMap.keySet()));
            } else {
                // A non-zero status shows the server message as a long toast (1 is LENGTH_LONG).
                Toast.makeText(fragment.getActivity(), AppUtils2.firstNonEmptyString(jSONObject, "message"), 1).show();
            }
        } catch (JSONException unused) {
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), 1).show();
            }
        }
    }
}

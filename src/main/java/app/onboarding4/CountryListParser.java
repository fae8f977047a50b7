/*
 * Callback that takes a raw JSON response for the country list and fills the NomineeFragment's
 * countryMap from country name to code. It then restores the dropdown text for a previously chosen
 * code and hands the names to the fragment's country adapter. A non-zero status shows the response
 * message as a toast instead and leaves the map untouched.
 */
package app.onboarding4;

import app.databinding.FormBinding4;
import app.util2.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CountryListParser implements Function1 {

    public final NomineeFragment fragment;
    /**
     * Country code to preselect; an empty string skips the dropdown restore.
     */
    public final String selectedValue;

    public CountryListParser(NomineeFragment nomineeFragment, String str) {
        this.fragment = nomineeFragment;
        this.selectedValue = str;
    }

    /**
     * Always returns Unit; obj must be a String response, and any other argument fails the cast.
     */
    @Override public final Object invoke(Object obj) {
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optInt yields 0 when status is absent or not numeric, so such a response is handled
            // as success.
            if (jSONObject.optInt("status") != 0) {
                AppUtils2.showToastIfAttached(fragment, AppUtils2.firstNonEmptyString(jSONObject, "message"));
            } else {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                NomineeFragment nomineeFragment = fragment;
                // The map is emptied before refilling. A status-0 response without a result array
                // leaves countryMap and the dropdown as they were.
                if (optJSONArray == null) {
                    return Unit.INSTANCE;
                }
                nomineeFragment.countryMap.clear();
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // An element that is not a JSON object gives null here, and checkNotNull then
                    // throws, which ends the loop with the map partly filled.
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    Intrinsics.checkNotNull(optJSONObject);
                    String countryCode = AppUtils2.firstNonEmptyString(optJSONObject, "countryCode");
                    // Names are the keys, so two entries with the same countryName keep only the
                    // later code.
                    nomineeFragment.countryMap.put(AppUtils2.firstNonEmptyString(optJSONObject, "countryName"), countryCode);
                }
                if (selectedValue.length() > 0) {
                    Set<Map.Entry<String, String>> entrySet = nomineeFragment.countryMap.entrySet();
                    Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
                    Iterator<Map.Entry<String, String>> it = entrySet.iterator();
                    Map.Entry<String, String> entry;
                    // Linear search for the first entry whose code equals selectedValue, in the
                    // map's iteration order; entry stays null when none matches.
                    while (true) {
                        if (!it.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = it.next();
                        if (Intrinsics.areEqual(entry.getValue(), selectedValue)) {
                            break;
                        }
                    }
                    String entryKey = entry != null ? entry.getKey() : null;
                    FormBinding4 formBinding4 = nomineeFragment.popUpBinding;
                    // The popup binding must already exist whenever a code is being restored, or
                    // an uninitialized-property exception is thrown.
                    if (formBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    }
                    // Passing false stops the dropdown from filtering its suggestions on this text
                    // set from code; with no matching code, entryKey is null.
                    formBinding4.dropdown3.setText(entryKey, false);
                }
                // The adapter gets a new list built from the keys; e.g. result [{countryName
                // India, countryCode IN}] with selectedValue IN sets the text to India and lists
                // [India].
                nomineeFragment.setCountryAdapter(new ArrayList<>(nomineeFragment.countryMap.keySet()));
            }
        } catch (JSONException unused) {
        }
        // Unparsable response text makes the JSONObject constructor throw JSONException, which is
        // swallowed above, so neither a toast nor a map change follows.
        return Unit.INSTANCE;
    }
}

/*
 * Turns a country-list JSON response into the nominee popup's country dropdown. A "status" other
 * than 0 shows the server's "message". A status of 0 with a "result" array refills
 * activity.countryMap with name-to-code pairs, presets the country text and hands the map's names
 * to setCountryAdapter. A missing array or a parse failure shows the generic something_wrong
 * message, but only while the activity is not finishing.
 */
package app.profile;

import app.util2.AppUtils2;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// ════════════════════════════════════════════════════════════════════════════
// CALLBACK → COUNTRY LIST RESPONSE
// → Parses the country list JSON and populates the countryMap and the
//   stateField adapter
// ════════════════════════════════════════════════════════════════════════════
public final class CountryListResponseHandler implements Function1 {

    public final UpdateNomineeBseActivity activity;
    /**
     * Country text to preset once the list loads; an empty string leaves the field's current text
     * alone.
     */
    public final String nomineeCountry;

    public CountryListResponseHandler(UpdateNomineeBseActivity activity, String nomineeCountry) {
        this.activity = activity;
        this.nomineeCountry = nomineeCountry;
    }

    @Override
    public final Object invoke(Object obj) {
        String response = (String) obj;
        try {
            JSONObject json = new JSONObject(response);
            // optInt yields 0 when "status" is missing or not numeric, so such a response goes
            // down the success path.
            int status = json.optInt("status");
            if (status != 0) {
                AppUtils2.showMessage(activity, AppUtils2.firstNonEmptyString(json, "message"));
            } else {
                JSONArray result = json.optJSONArray("result");
                if (result == null) {
                    // The finishing check skips the message for a screen that is already closing.
                    if (!activity.isFinishing()) {
                        AppUtils2.showMessage(activity, activity.getString(R.string.something_wrong));
                    }
                    return Unit.INSTANCE;
                }
                // Clearing before refilling makes a repeat response replace the map, not merge
                // into it. A missing "result" leaves countryMap and the adapter as they were.
                activity.countryMap.clear();
                Intrinsics.checkNotNull(result);
                int length = result.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = result.optJSONObject(i);
                    // An array element that is not an object fails here with a
                    // NullPointerException, which the JSONException handler below does not catch.
                    Intrinsics.checkNotNull(item);
                    // Country names are the keys, so a repeated name overwrites the code stored
                    // for it earlier.
                    activity.countryMap.put(AppUtils2.firstNonEmptyString(item, "countryName"), AppUtils2.firstNonEmptyString(item, "countryCode"));
                }
                if (nomineeCountry.length() > 0) {
                    // The false argument sets the text without running the dropdown's filter.
                    activity.getPopUpBinding().acNomineeCountry.setText(nomineeCountry, false);
                }
                // The adapter gets a new list of the map's keys in the map's iteration order,
                // after the preset text has been written.
                activity.setCountryAdapter(new ArrayList(activity.countryMap.keySet()));
            }
        } catch (JSONException e) {
            if (!activity.isFinishing()) {
                AppUtils2.showMessage(activity, activity.getString(R.string.something_wrong));
            }
        }
        return Unit.INSTANCE;
    }
}

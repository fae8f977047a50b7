/*
 * Reads investment settings for SwpFragment and, when SWP is allowed, refills the fragment's
 * frequency list and spinner from the "swp" object. The whole "result" is stored in emptyObject
 * and the "swp" part in unusedObject before the list is rebuilt. When the transaction type is not
 * allowed, or the reply cannot be read, an SWP-not-available dialog is shown instead.
 */
package app.network3;

import app.R;
import app.onboarding5.SessionErrorHandler;
import app.util2.AppUtils;

import com.android.volley.Response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwpFrequenciesResponseListener implements Response.Listener {
    public final SwpFragment fragment;

    public SwpFrequenciesResponseListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        SwpFragment swp = this.fragment;
        try {
            JSONObject json = new JSONObject(response);
            // Non-zero statuses do nothing: the list is unchanged and no dialog appears.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                swp.emptyObject = result;
                String arrayAsString = result.getJSONArray("allowedInvestmentTypes").toString();
                Intrinsics.checkNotNullExpressionValue(arrayAsString, "toString(...)");
                // This is a case-sensitive substring test on the array's JSON text, so for
                // ["SIP","SWP"] a transactionType of "SWP" matches.
                if (StringsKt.contains(arrayAsString, swp.transactionType, false)) {
                    JSONObject swp2 = swp.emptyObject.optJSONObject("swp");
                    Intrinsics.checkNotNull(swp2);
                    swp.unusedObject = swp2;
                    // Cleared before the loop so that repeated replies do not duplicate entries.
                    // If reading a frequency throws midway, the list keeps the entries added so
                    // far and the spinner is not refreshed.
                    swp.frequencyList.clear();
                    JSONArray frequenciesArray = swp.unusedObject.getJSONArray("frequencies");
                    int length = frequenciesArray.length();
                    for (int i = 0; i < length; i++) {
                        String str2 = frequenciesArray.getString(i);
                        ArrayList arrayList = swp.frequencyList;
                        Intrinsics.checkNotNull(str2);
                        arrayList.add(AppUtils.capitalize(str2));
                    }
                    swp.populateFrequencySpinner();
                } else {
                    new SessionErrorHandler(2, new ViewIdLogger()).showDialog(swp.clientActivity, swp.getString(R.string.message), swp.getString(R.string.swp_not_available), swp.getString(R.string.ok), "", true, false);
                }
            }
        } catch (Exception e) {
            // Malformed settings: tell the user that SWP cannot be offered.
            if (swp.isAdded()) {
                new SessionErrorHandler(2, new ViewIdLogger()).showDialog(swp.clientActivity, swp.getString(R.string.message), swp.getString(R.string.swp_not_available), swp.getString(R.string.ok), "", true, false);
            }
        }
    }
}

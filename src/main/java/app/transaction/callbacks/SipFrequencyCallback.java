/*
 * Reads SIP settings from a response for Nse2TransactionActivity and fills its frequency spinner.
 * On status 0 it stores result.sip, or an empty object when that is absent, as the activity's
 * extraObject. It then capitalizes each entry of the frequencies array and passes the list to
 * setupFrequencySpinner. A null body or any other status changes nothing. A parse or runtime error
 * shows the something_wrong toast unless the activity is finishing, and loading visibility is
 * ignored.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.ResultCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SipFrequencyCallback implements ResultCallback {
    public final Nse2TransactionActivity activity;

    public SipFrequencyCallback(Nse2TransactionActivity nse2TransactionActivity) {
        this.activity = nse2TransactionActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public final void onSubmit(String response) {
        JSONObject responseJson;
        Nse2TransactionActivity nse2TransactionActivity = activity;
        try {
            if (response != null) {
                responseJson = new JSONObject(response);
            } else {
                responseJson = null;
            }
            if (responseJson != null && responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                // Missing result or sip objects are replaced with empty ones. A success status
                // with no data therefore still resets extraObject and sets up the spinner with an
                // empty list.
                if (result == null) {
                    result = new JSONObject();
                }
                nse2TransactionActivity.getClass();
                JSONObject sip = result.optJSONObject("sip");
                if (sip == null) {
                    sip = new JSONObject();
                }
                nse2TransactionActivity.extraObject = sip;
                ArrayList frequencies = new ArrayList();
                // frequencies is read only when present, not JSON null and an array; any other
                // shape leaves the list empty instead of failing.
                if (nse2TransactionActivity.extraObject.has("frequencies")) {
                    if (!nse2TransactionActivity.extraObject.isNull("frequencies")) {
                        Object frequencyList = nse2TransactionActivity.extraObject.get("frequencies");
                        if (frequencyList instanceof JSONArray) {
                            int length = ((JSONArray) frequencyList).length();
                            for (int i = 0; i < length; i++) {
                                // optString never returns null, so the checkNotNull after it
                                // always passes.
                                String frequency = ((JSONArray) frequencyList).optString(i);
                                Intrinsics.checkNotNull(frequency);
                                frequencies.add(AppUtils.capitalize(frequency));
                            }
                        }
                    }
                }
                Nse2TransactionActivity.setupFrequencySpinner(nse2TransactionActivity, frequencies);
            }
        } catch (Exception e) {
            // The toast is skipped when the activity is already finishing.
            if (!nse2TransactionActivity.isFinishing()) {
                AppUtils2.showToast(nse2TransactionActivity, nse2TransactionActivity.getString(R.string.something_wrong));
            }
        }
    }
}

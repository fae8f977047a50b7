package app.transaction.callbacks;

import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.ResultCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores the response's SIP block in extraObject and fills the frequency spinner from its
 * "frequencies" array.
 */
public final class SipFrequencyCallback implements ResultCallback {
    public final Nse2TransactionActivity activity;

    public SipFrequencyCallback(Nse2TransactionActivity nse2TransactionActivity) {
        this.activity = nse2TransactionActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    }

    @Override
    public final void onSubmit(String str) {
        JSONObject jSONObject;
        Nse2TransactionActivity nse2TransactionActivity = activity;
        try {
            if (str != null) {
                jSONObject = new JSONObject(str);
            } else {
                jSONObject = null;
            }
            // A null body or a non-zero status leaves extraObject and the spinner untouched.
            if (jSONObject != null && jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // A missing "result" or "sip" falls back to an empty object, so extraObject is
                // never null after a status-0 response.
                if (optJSONObject == null) {
                    optJSONObject = new JSONObject();
                }
                nse2TransactionActivity.getClass();
                JSONObject optJSONObject2 = optJSONObject.optJSONObject("sip");
                if (optJSONObject2 == null) {
                    optJSONObject2 = new JSONObject();
                }
                nse2TransactionActivity.extraObject = optJSONObject2;
                ArrayList arrayList = new ArrayList();
                JSONObject jSONObject2 = nse2TransactionActivity.extraObject;
                // When "frequencies" is absent, null or not an array, the spinner is still
                // rebuilt, but with an empty list.
                if (jSONObject2.has("frequencies")) {
                    JSONObject jSONObject3 = nse2TransactionActivity.extraObject;
                    if (!jSONObject3.isNull("frequencies")) {
                        JSONObject jSONObject4 = nse2TransactionActivity.extraObject;
                        Object obj = jSONObject4.get("frequencies");
                        if (obj instanceof JSONArray) {
                            int length = ((JSONArray) obj).length();
                            for (int i = 0; i < length; i++) {
                                // Non-string entries become their string form before being
                                // capitalized for display.
                                String optString = ((JSONArray) obj).optString(i);
                                Intrinsics.checkNotNull(optString);
                                arrayList.add(AppUtils.capitalize(optString));
                            }
                        }
                    }
                }
                Nse2TransactionActivity.setupFrequencySpinner(nse2TransactionActivity, arrayList);
            }
        } catch (Exception e) {
            if (!nse2TransactionActivity.isFinishing()) {
                AppUtils2.showToast(nse2TransactionActivity, nse2TransactionActivity.getString(R.string.something_wrong));
            }
        }
    }
}

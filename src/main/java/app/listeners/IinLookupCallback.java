package app.listeners;

import android.widget.Toast;

import app.R;
import app.progress.ProgressHelper;
import text.StringUtils;

import com.android.volley.Response;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * From the IIN search result, picks the record whose id matches the request's "iin". It then
 * routes by FATCA registration, activation status and deactivation reason.
 */
public final class IinLookupCallback implements Response.Listener {
    public final JSONObject jsonObject;
    public final BrokerNseOnBoardingActivity activity;

    public IinLookupCallback(JSONObject jsonObject, BrokerNseOnBoardingActivity activity) {
        this.jsonObject = jsonObject;
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        JSONObject jSONObject4 = this.jsonObject;
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
        JSONObject jSONObject;
        int optInt;
        try {
            jSONObject = new JSONObject((String) response);
            optInt = jSONObject.optInt("status");
        } catch (JSONException e) {
            ProgressHelper.dismiss();
            return;
        }
        BrokerNseOnBoardingActivity activity = this.activity;
        try {
            if (optInt == 0) {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                JSONObject jSONObject3 = new JSONObject();
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject5 = optJSONArray.getJSONObject(i);
                    // A record is identified by "customerid" when that key exists, and otherwise
                    // by "iinNo".
                    String optString = (jSONObject5.has("customerid") ? jSONObject5.optString("customerid") : jSONObject5.optString("iinNo"));
                    // The first match wins. With no match the record stays empty, every optString
                    // below returns "", and the flow goes to step 4.
                    if (jSONObject4.optString("iin").equals(optString)) {
                        jSONObject3 = jSONObject5;
                        break;
                    }
                }
                String optString = jSONObject3.optString("nseid");
                String str = jSONObject3.optString("fatcaReg");
                Intrinsics.checkNotNull(str);
                // Treated as not FATCA-registered when the value is empty, is "null" (how
                // optString renders a JSON null), or is "N" in any case.
                if (str.length() == 0 || str.equals("null") || str.equalsIgnoreCase("N")) {
                    ProgressHelper.dismiss();
                    activity.stepArgs.putString("domain_name", activity.domainName);
                    activity.stepArgs.putString("result", jSONObject3.toString());
                    activity.stepArgs.putString("cameFrom", activity.navigationPoint);
                    activity.stepArgs.putString("iinid", optString);
                    activity.stepArgs.putString("appid", jSONObject3.optString("appid"));
                    // currentStep is set to the same step before navigating, so both agree.
                    activity.currentStep = 4;
                    activity.navigateToStep(4, activity.stepArgs);
                    return;
                }
                // An activated IIN shows the success dialog using the activity's own iinId.
                // mJSONObject must be set.
                if (StringUtils.equals(jSONObject3.optString("activationStatus"), "yes", true)) {
                    String string = activity.getString(R.string.verification_part_1);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = activity.getString(R.string.iin_activated_successfully);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String str2 = activity.iinId;
                    JSONObject jSONObject6 = activity.mJSONObject;
                    if (jSONObject6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    activity.showNseMessageDialog(string, string2, str2, jSONObject6);
                    return;
                }
                String optString2 = jSONObject3.optString("iinDeactivationReason");
                Intrinsics.checkNotNull(optString2);
                // No deactivation reason means a new account awaiting email authentication. The
                // dialog shows the record's nseid.
                if (optString2.length() == 0 || optString2.equals("null")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Email sent to \n");
                    sb.append(jSONObject3.optString("email"));
                    sb.append("\nPlease authenticate.");
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNull(optString);
                    activity.showNseMessageDialog("Investment account created", sb2, optString, new JSONObject());
                    return;
                }
                activity.showIinDialog(optString2, jSONObject3);
                return;
            }
            ProgressHelper.dismiss();
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, jSONObject.optString("message"), 1).show();
            return;
        } catch (JSONException e) {
        }
        // Reached only after a JSONException. The dialog branches above return without closing the
        // progress here.
        ProgressHelper.dismiss();
    }
}

/*
 * Handles the IIN lookup response for BrokerNseOnBoardingActivity. It parses the string body and
 * picks the record whose customerid, or iinNo when customerid is absent, equals the request's iin.
 * An empty or "N" FATCA registration sends the activity to step 4 with the record in stepArgs, and
 * an activated record shows a success dialog. Otherwise the deactivation reason decides between an
 * email-sent dialog and showIinDialog. A non-zero status toasts the server message, and parse
 * failures only dismiss the progress dialog.
 */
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

public final class IinLookupCallback implements Response.Listener {
    public final JSONObject jsonObject;
    public final BrokerNseOnBoardingActivity activity;

    public IinLookupCallback(JSONObject jsonObject, BrokerNseOnBoardingActivity activity) {
        this.jsonObject = jsonObject;
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        JSONObject request = this.jsonObject;
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
        JSONObject responseJson;
        int status;
        try {
            responseJson = new JSONObject((String) response);
            status = responseJson.optInt("status");
        } catch (JSONException e) {
            ProgressHelper.dismiss();
            return;
        }
        BrokerNseOnBoardingActivity activity = this.activity;
        try {
            if (status == 0) {
                JSONArray records = responseJson.optJSONArray("result");
                JSONObject record = new JSONObject();
                int length = records.length();
                // The first match wins. With no match, record stays empty, every optString below
                // gives "", and the empty fatcaReg sends the flow to step 4 with empty ids.
                for (int i = 0; i < length; i++) {
                    JSONObject candidate = records.getJSONObject(i);
                    // Example: request iin "123" matches {"iinNo":"123"} but not
                    // {"customerid":"9","iinNo":"123"}, since customerid is used whenever present.
                    String recordId = (candidate.has("customerid") ? candidate.optString("customerid") : candidate.optString("iinNo"));
                    if (request.optString("iin").equals(recordId)) {
                        record = candidate;
                        break;
                    }
                }
                String nseId = record.optString("nseid");
                String fatcaReg = record.optString("fatcaReg");
                Intrinsics.checkNotNull(fatcaReg);
                // An absent fatcaReg, the text "null", or "N" in either case counts as not
                // registered.
                if (fatcaReg.length() == 0 || fatcaReg.equals("null") || fatcaReg.equalsIgnoreCase("N")) {
                    ProgressHelper.dismiss();
                    activity.stepArgs.putString("domain_name", activity.domainName);
                    activity.stepArgs.putString("result", record.toString());
                    activity.stepArgs.putString("cameFrom", activity.navigationPoint);
                    activity.stepArgs.putString("iinid", nseId);
                    activity.stepArgs.putString("appid", record.optString("appid"));
                    activity.currentStep = 4;
                    activity.navigateToStep(4, activity.stepArgs);
                    return;
                }
                // This branch and the two after it return without calling ProgressHelper.dismiss.
                if (StringUtils.equals(record.optString("activationStatus"), "yes", true)) {
                    String string = activity.getString(R.string.verification_part_1);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = activity.getString(R.string.iin_activated_successfully);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // This dialog takes the activity's own iinId and mJSONObject, not values from
                    // the record; mJSONObject must already be set.
                    String iinId = activity.iinId;
                    JSONObject profileJson = activity.mJSONObject;
                    if (profileJson == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    activity.showNseMessageDialog(string, string2, iinId, profileJson);
                    return;
                }
                String deactivationReason = record.optString("iinDeactivationReason");
                Intrinsics.checkNotNull(deactivationReason);
                if (deactivationReason.length() == 0 || deactivationReason.equals("null")) {
                    // The message is three lines: "Email sent to", the record's email, and "Please
                    // authenticate."
                    StringBuilder sb = new StringBuilder();
                    sb.append("Email sent to \n");
                    sb.append(record.optString("email"));
                    sb.append("\nPlease authenticate.");
                    String message = sb.toString();
                    Intrinsics.checkNotNull(nseId);
                    activity.showNseMessageDialog("Investment account created", message, nseId, new JSONObject());
                    return;
                }
                activity.showIinDialog(deactivationReason, record);
                return;
            }
            ProgressHelper.dismiss();
            Toast.makeText(activity, responseJson.optString("message"), Toast.LENGTH_LONG).show();
            return;
        } catch (JSONException e) {
        }
        // Reached only after a JSONException in the status 0 branch, for example a result entry
        // that is not an object.
        ProgressHelper.dismiss();
    }
}

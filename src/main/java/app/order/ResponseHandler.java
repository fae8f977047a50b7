/*
 * Handles a successful Volley string response for one of three screens, chosen by the mode set at
 * construction. Mode 0 passes the JSON to the order screen's suggestions. Mode 1 parses the
 * document list, marks each entry as not submitted with an empty image, and fills the cheque
 * adapter or shows the empty view. Any other mode reads the reset-password token check and reports
 * expired unless the server confirmed the token. Each branch casts the holder to its screen type,
 * so the holder must match the mode.
 */
package app.order;

import android.widget.Toast;

import app.databinding.ActivitySubmitDocBinding;
import app.onboarding.adapters.ChequeAdapter;
import app.progress.ProgressHelper;
import app.ui.callbacks.ActivityHolder;
import com.android.volley.Response;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler implements Response.Listener {
    public final ActivityHolder activity;
    /**
     * 0 is order suggestions, 1 is the document list, and any other value is the token check.
     */
    public final int mode;

    public ResponseHandler(ActivityHolder activityHolder, int mode) {
        this.mode = mode;
        this.activity = activityHolder;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        int i = this.mode;
        ActivityHolder activityHolder = this.activity;
        switch (i) {
            case 0:
                String jsonString = (String) obj;
                Intrinsics.checkNotNull(jsonString);
                ((BseNseInvestOrderActivity) activityHolder).showUserSuggestions(jsonString);
                return;
            case 1:
                String response = (String) obj;
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) activityHolder;
                ActivitySubmitDocBinding activitySubmitDocBinding = docSubmitActivity.binding;
                if (activitySubmitDocBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is hidden before parsing, so it is gone even when the response
                // is not valid JSON.
                activitySubmitDocBinding.progressBar.setVisibility(8);
                // A JSONException anywhere below ends the handler with no message. Entries already
                // added stay in chequeList, but the adapter is not refreshed.
                try {
                    new ArrayList();
                    JSONObject jSONObject = new JSONObject(response);
                    // optInt gives 0 for a missing or non-numeric status, so such a response is
                    // handled as success too.
                    if (jSONObject.optInt("status") == 0) {
                        // A missing result object or documents array gives null. The branch then
                        // only resets chequeList and returns, leaving the adapter and empty view
                        // unchanged.
                        JSONArray optJSONArray2 = jSONObject.optJSONObject("result") != null ? jSONObject.optJSONObject("result").optJSONArray("documents") : null;
                        // The list is replaced on every status-0 response, so entries from an
                        // earlier response never carry over.
                        docSubmitActivity.chequeList = new ArrayList<>();
                        if (optJSONArray2 != null) {
                            int length = optJSONArray2.length();
                            for (int i3 = 0; i3 < length; i3++) {
                                JSONObject jSONObject2 = optJSONArray2.getJSONObject(i3);
                                Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                                // Each entry becomes jsonObject1 in turn; after the loop it holds
                                // the last document.
                                docSubmitActivity.jsonObject1 = jSONObject2;
                                try {
                                    // Each document starts as not submitted with an empty image.
                                    // If put throws, the entry is still added without those keys.
                                    jSONObject2.put("isSubmitted", false);
                                    jSONObject2.put("image", "");
                                } catch (JSONException e) {
                                }
                                ArrayList arrayList = docSubmitActivity.chequeList;
                                if (arrayList != null) {
                                    JSONObject jSONObject3 = docSubmitActivity.jsonObject1;
                                    if (jSONObject3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("jsonObject1");
                                        throw null;
                                    }
                                    arrayList.add(jSONObject3);
                                }
                            }
                            ArrayList arrayList2 = docSubmitActivity.chequeList;
                            // With at least one document, the adapter's rows are replaced and the
                            // empty view is hidden; an empty documents array shows the empty view
                            // instead. For example, a documents array of length 2 gives two rows
                            // and hides emptyView.
                            if (arrayList2 != null && !arrayList2.isEmpty()) {
                                ChequeAdapter chequeAdapter = docSubmitActivity.chequeAdapter;
                                if (chequeAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mChequeList");
                                    throw null;
                                }
                                ArrayList newChequeList = docSubmitActivity.chequeList;
                                // Clears and refills the adapter's own list so the adapter keeps
                                // the same list object.
                                ArrayList arrayList3 = chequeAdapter.items;
                                arrayList3.clear();
                                arrayList3.addAll(newChequeList);
                                chequeAdapter.notifyDataSetChanged();
                                ActivitySubmitDocBinding activitySubmitDocBinding2 = docSubmitActivity.binding;
                                if (activitySubmitDocBinding2 != null) {
                                    activitySubmitDocBinding2.emptyView.setVisibility(8);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            ActivitySubmitDocBinding activitySubmitDocBinding3 = docSubmitActivity.binding;
                            if (activitySubmitDocBinding3 != null) {
                                activitySubmitDocBinding3.emptyView.setVisibility(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    // Any non-zero status: hides the progress bar and shows the response's message
                    // field in a long toast.
                    ActivitySubmitDocBinding activitySubmitDocBinding4 = docSubmitActivity.binding;
                    if (activitySubmitDocBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySubmitDocBinding4.progressBar.setVisibility(8);
                    Toast.makeText(docSubmitActivity, jSONObject.optString("message"), 1).show();
                    return;
                } catch (JSONException e2) {
                    return;
                }
            default:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) activityHolder;
                String response2 = (String) obj;
                // Starts false, so every parse failure or missing field counts as an unconfirmed
                // token.
                boolean isValidToken = false;
                try {
                    try {
                        JSONObject jSONObject4 = new JSONObject(response2);
                        // The token counts as valid only when status is 0, result exists and
                        // isValidToken is true. For example,
                        // {"status":0,"result":{"isValidToken":true}} makes no call here, while
                        // status 1 reports expired.
                        if (jSONObject4.optInt("status") == 0) {
                            JSONObject resultObject = jSONObject4.optJSONObject("result");
                            if (resultObject != null) {
                                isValidToken = resultObject.optBoolean("isValidToken");
                            }
                        }
                    } catch (JSONException e3) {
                        // Malformed JSON leaves the token unconfirmed. The finally block hides
                        // progress and reports expiry.
                    }
                } finally {
                    // Runs on every path, including malformed JSON, so the progress dialog closes
                    // before any expiry report.
                    ProgressHelper.hide();
                    // A token the server did not confirm as valid is reported as expired
                    if (!isValidToken) {
                        resetPasswordActivity.onTokenResult("expired", false);
                    }
                }
                // A confirmed token reaches here with no call to the activity.
                return;
        }
    }
}

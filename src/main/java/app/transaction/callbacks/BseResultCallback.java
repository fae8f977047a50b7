/*
 * Handles the result a search screen returns to the BSE transaction form. The 'data' extra is
 * parsed as JSON, with an empty object as the fallback, and then one of three paths runs. A fund
 * search fills in the fund and opens the scheme search, an 'otp' route for NRP or SIP purchases
 * goes to payment, and any other result is taken as a chosen scheme whose details are then
 * fetched. The activity's binding must be set, or the uninitialized-property exception is thrown.
 */
package app.transaction.callbacks;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.view.View;

import app.util2.SessionUtils;

import lorvabex.common.alltransactions.BseTransactionActivity;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives search-fund / search-scheme result intents and populates the BSE form.
 */
public final class BseResultCallback implements ActivityResultCallback<ActivityResult> {

    public final BseTransactionActivity activity;

    public BseResultCallback(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled or failed search leaves the form untouched.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        Intrinsics.checkNotNull(data);
        // A missing extra becomes the text "null" through String.valueOf, which fails to parse
        // below and so yields an empty object.
        String responseData = String.valueOf(data.getStringExtra("data"));
        BseTransactionActivity activity = this.activity;
        activity.getClass();
        JSONObject jsonObject;
        try {
            new JSONObject(responseData);
            jsonObject = new JSONObject(String.valueOf(data.getStringExtra("data")));
        } catch (Exception e) {
            // After any parse error, every later optString read returns an empty string, so the
            // fund path, for example, sets an empty fund name and fund id.
            jsonObject = new JSONObject();
        }

        if (Intrinsics.areEqual(activity.searchType, "fund")) {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.binding.fundNameText.setText(jsonObject.optString("fundName"));
            activity.fundId = jsonObject.optString("fundid");
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.binding.schemeLayout.setVisibility(View.VISIBLE);
            // The scheme name is cleared before the scheme search opens, so no scheme from an
            // earlier choice stays shown next to the new fund.
            activity.binding.schemeNameText.setText("");
            activity.openSchemeSearch();
        } else if (Intrinsics.areEqual(jsonObject.optString("route"), "otp")
                && Intrinsics.areEqual(activity.purchaseType, "NRP")) {
            activity.proceedToPayment(true);
        } else if (Intrinsics.areEqual(jsonObject.optString("route"), "otp")
                && Intrinsics.areEqual(activity.purchaseType, "SIP")) {
            activity.proceedToPayment(true);
        } else {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.binding.schemeDetailsLayout.setVisibility(View.VISIBLE);
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.binding.schemeOptionLayout.setVisibility(View.VISIBLE);
            activity.schemeGroupId = jsonObject.optString("schemeGroupId");
            activity.schemeId = SessionUtils.getSchemeIdFromAll(jsonObject);
            // The group name falls back to schemeName; for example, a result with only schemeName
            // "X" shows X in the scheme field.
            if (jsonObject.has("schemeGroupName")) {
                activity.schemeGroupName = jsonObject.optString("schemeGroupName");
            } else {
                activity.schemeGroupName = jsonObject.optString("schemeName");
            }
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.binding.schemeNameText.setText(activity.schemeGroupName);
            // These lookups start only after the group id, scheme id and name are stored on the
            // activity; fetchBseIdDetails is given the activity's current bseId.
            activity.fetchSchemeGroupInfo();
            activity.fetchBseIdDetails(activity.bseId);
            activity.fetchSchemeDetails();
            activity.fetchSystematicDetails();
        }
    }
}

/*
 * Handles the result of a screen that Nse2TransactionActivity started for a result. It reads a
 * JSON string from the returned intent's "data" extra and writes the chosen values into that
 * activity's fields and form. When the activity's searchType is "fund", the result is a fund: it
 * is stored and a scheme search is opened next. Otherwise an "otp" route for NRP or SIP goes
 * straight to proceedToPayment. Any other result is treated as a scheme, whose group and id are
 * stored before the activity reloads its fund, SIP, folio and systematic data.
 */
package app.transaction.callbacks;

import android.content.Intent;

import lorvabex.common.alltransactions.Nse2TransactionActivity;

import org.json.JSONObject;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.FormBinding2;
import app.util2.SessionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AddNoteFragment implements ActivityResultCallback<ActivityResult> {
    /**
     * Activity whose fields and binding this callback reads and writes; its binding must be set
     * before a result arrives, or each access throws UninitializedPropertyAccessException.
     */
    public final Nse2TransactionActivity activity;

    public AddNoteFragment(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ActivityResult activityResult = result;
        Nse2TransactionActivity activity = this.activity;
        int i3 = Nse2TransactionActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK; a cancelled or failed result leaves the activity untouched.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // An OK result with no intent throws NullPointerException here, outside the try below.
            Intrinsics.checkNotNull(intent);
            // String.valueOf turns a missing extra into the text "null", which JSONObject cannot
            // parse as an object, so a missing extra ends as an empty object.
            String data = String.valueOf(intent.getStringExtra("data"));
            activity.getClass();
            // A payload that is not valid JSON is replaced by an empty object
            JSONObject jSONObject;
            try {
                new JSONObject(data);
                jSONObject = new JSONObject(String.valueOf(intent.getStringExtra("data")));
            } catch (Exception unused) {
                jSONObject = new JSONObject();
            }
            // An empty object still runs this branch in fund mode, leaving the fund name blank and
            // fundId as "", since optString returns "" for absent keys.
            if (Intrinsics.areEqual(activity.searchType, "fund")) {
                FormBinding2 formBinding2 = activity.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String optString = jSONObject.optString("fundName");
                formBinding2.fundNameText.setText(optString);
                String optString2 = jSONObject.optString("fundid");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                activity.fundId = optString2;
                FormBinding2 formBinding3 = activity.binding;
                if (formBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE; the fund mandate section is shown once a fund is picked.
                formBinding3.mandateLlFund.setVisibility(0);
                FormBinding2 formBinding4 = activity.binding;
                if (formBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The scheme name is cleared before openSchemeSearch, so a scheme name shown
                // earlier is not left beside the new fund.
                formBinding4.schemeNameTv.setText("");
                activity.openSchemeSearch();
                return;
            }
            // An "otp" route goes to payment only for NRP and SIP; with any other transactionType
            // it falls to the scheme branch below.
            if (Intrinsics.areEqual(jSONObject.optString("route"), "otp") && Intrinsics.areEqual(activity.transactionType, "NRP")) {
                activity.proceedToPayment(Boolean.TRUE);
            } else if (Intrinsics.areEqual(jSONObject.optString("route"), "otp") && Intrinsics.areEqual(activity.transactionType, "SIP")) {
                activity.proceedToPayment(Boolean.TRUE);
            } else {
                FormBinding2 formBinding5 = activity.binding;
                if (formBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding5.investmentTypeContainerLl.setVisibility(0);
                FormBinding2 formBinding6 = activity.binding;
                if (formBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding6.schemeMainLl.setVisibility(0);
                String optString3 = jSONObject.optString("schemeGroupId");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                activity.schemeGroupId = optString3;
                String schemeIdFromAll = SessionUtils.getSchemeIdFromAll(jSONObject);
                Intrinsics.checkNotNullExpressionValue(schemeIdFromAll, "getSchemeIdFromAll(...)");
                activity.schemeId = schemeIdFromAll;
                // has() only tests that the key exists, so {"schemeGroupName":"","schemeName":"X"}
                // gives "" rather than "X"; the fallback applies only when schemeGroupName is
                // absent.
                String schemeGroupName = jSONObject.has("schemeGroupName") ? jSONObject.optString("schemeGroupName") : jSONObject.optString("schemeName");
                Intrinsics.checkNotNull(schemeGroupName);
                FormBinding2 formBinding7 = activity.binding;
                if (formBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding7.schemeNameTv.setText(schemeGroupName);
                // The four loads start only after schemeGroupId, schemeId and the shown name hold
                // the new scheme's values.
                activity.loadFundList();
                activity.loadSipDetails();
                activity.loadFolioList();
                activity.loadSystematicDetails();
            }
        }
    }
}

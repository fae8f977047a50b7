/*
 * Applies the result of a search screen launched by NseTransactionActivity, reading the chosen
 * item as JSON from the "data" extra. When searchType is "fund", it stores the fund id, shows the
 * fund name, resets the scheme input and calls openFundSearch. Otherwise it stores the scheme ids
 * and name, shows the scheme panels and calls five follow-up methods on the activity. Both paths
 * then reset the dates, instalments, amount, extra panels and period choice, so values picked for
 * the earlier selection do not carry over. Any exception is rethrown unchanged.
 */
package app.transaction.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import lorvabex.R;
import lorvabex.common.alltransactions.NseTransactionActivity;

import org.json.JSONObject;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.databinding.DualIncludeBinding;
import app.util2.SessionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NseActivityResultListener implements ActivityResultCallback {

    /**
     * Every field and view this callback reads or writes belongs to this activity.
     */
    public final NseTransactionActivity activity;

    public NseActivityResultListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override // activityresult.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        try {
            String schemeName;
            ActivityResult result = (ActivityResult) obj;
            int noSelection = NseTransactionActivity.NO_SELECTION;
            Intrinsics.checkNotNullParameter(result, "result");
            // Any result other than RESULT_OK, such as a cancel, leaves every field
            // untouched.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                // A RESULT_OK with no Intent throws NullPointerException here.
                Intrinsics.checkNotNull(data);
                // String.valueOf turns a missing extra into the text "null", which is not a JSON
                // object, so the constructor throws JSONException, which is rethrown below.
                JSONObject jSONObject = new JSONObject(String.valueOf(data.getStringExtra("data")));
                // searchType is compared by value; any other value, null included, takes the
                // scheme branch.
                if (Intrinsics.areEqual(this.activity.searchType, "fund")) {
                    NseTransactionActivity nseTransactionActivity = this.activity;
                    // optString gives "" when fundid is absent, so fundId is never set to null.
                    String fundId = jSONObject.optString("fundid");
                    Intrinsics.checkNotNullExpressionValue(fundId, "optString(...)");
                    nseTransactionActivity.fundId = fundId;
                    DualIncludeBinding dualIncludeBinding = this.activity.binding;
                    if (dualIncludeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding.topPanel.fundNameText.setText(jSONObject.optString("fundName"));
                    DualIncludeBinding dualIncludeBinding2 = this.activity.binding;
                    if (dualIncludeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Picking a fund puts the top panel back into scheme-search mode: the search
                    // layout is shown and the scheme details are hidden.
                    dualIncludeBinding2.topPanel.schemeSearchLayout.setVisibility(View.VISIBLE);
                    DualIncludeBinding dualIncludeBinding3 = this.activity.binding;
                    if (dualIncludeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding3.topPanel.schemeDetailsLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding4 = this.activity.binding;
                    if (dualIncludeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The scheme name typed for an earlier pick is cleared before openFundSearch
                    // runs.
                    Editable text = dualIncludeBinding4.topPanel.schemeNameInput.getText();
                    Intrinsics.checkNotNull(text);
                    text.clear();
                    this.activity.openFundSearch();
                } else {
                    NseTransactionActivity nseTransactionActivity2 = this.activity;
                    String schemeGroupId = jSONObject.optString("schemeGroupId");
                    Intrinsics.checkNotNullExpressionValue(schemeGroupId, "optString(...)");
                    nseTransactionActivity2.schemeGroupId = schemeGroupId;
                    NseTransactionActivity nseTransactionActivity3 = this.activity;
                    // schemeId comes from SessionUtils.getSchemeIdFromAll applied to the whole
                    // object; the following check throws if that returns null.
                    String schemeIdFromAll = SessionUtils.getSchemeIdFromAll(jSONObject);
                    Intrinsics.checkNotNullExpressionValue(schemeIdFromAll, "getSchemeIdFromAll(...)");
                    nseTransactionActivity3.schemeId = schemeIdFromAll;
                    NseTransactionActivity nseTransactionActivity4 = this.activity;
                    // schemeGroupName wins whenever the key exists, even with an empty value; only
                    // its absence falls back to schemeName.
                    if (jSONObject.has("schemeGroupName")) {
                        schemeName = jSONObject.optString("schemeGroupName");
                    } else {
                        schemeName = jSONObject.optString("schemeName");
                    }
                    Intrinsics.checkNotNull(schemeName);
                    nseTransactionActivity4.schemeName = schemeName;
                    DualIncludeBinding dualIncludeBinding5 = this.activity.binding;
                    if (dualIncludeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The input shows the name just stored, and the details and options panels
                    // become visible.
                    dualIncludeBinding5.topPanel.schemeNameInput.setText(this.activity.schemeName);
                    DualIncludeBinding dualIncludeBinding6 = this.activity.binding;
                    if (dualIncludeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding6.topPanel.schemeDetailsLayout.setVisibility(View.VISIBLE);
                    DualIncludeBinding dualIncludeBinding7 = this.activity.binding;
                    if (dualIncludeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding7.topPanel.schemeOptionsLayout.setVisibility(View.VISIBLE);
                    // These are called only after schemeGroupId, schemeId and schemeName are
                    // stored, and the shared reset below runs only after all five return.
                    this.activity.fetchSchemeMandates();
                    this.activity.fetchPaymentSchedule();
                    this.activity.fetchPaymentDetails();
                    this.activity.fetchSchemeDetails();
                    this.activity.submitTransaction();
                }
                // This reset is shared by both branches. Start and end dates are emptied in the
                // activity and on screen, and the str_select hint is restored, so no stale date
                // from the earlier pick remains.
                this.activity.startDate = "";
                this.activity.endDate = "";
                DualIncludeBinding dualIncludeBinding8 = this.activity.binding;
                if (dualIncludeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding8.topPanel.startDateText.setText("");
                DualIncludeBinding dualIncludeBinding9 = this.activity.binding;
                if (dualIncludeBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding9.topPanel.startDateText.setHint(this.activity.getString(R.string.str_select));
                DualIncludeBinding dualIncludeBinding10 = this.activity.binding;
                if (dualIncludeBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding10.topPanel.endDateText.setText("");
                DualIncludeBinding dualIncludeBinding11 = this.activity.binding;
                if (dualIncludeBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding11.topPanel.endDateText.setHint(this.activity.getString(R.string.str_select));
                DualIncludeBinding dualIncludeBinding12 = this.activity.binding;
                if (dualIncludeBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The instalment count and amount are cleared, and the mandate, payment and
                // details panels are hidden.
                dualIncludeBinding12.topPanel.instalmentsInput.setText("");
                DualIncludeBinding dualIncludeBinding13 = this.activity.binding;
                if (dualIncludeBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding13.topPanel.amountInput.setText("");
                DualIncludeBinding dualIncludeBinding14 = this.activity.binding;
                if (dualIncludeBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding14.topPanel.mandateLayout.setVisibility(View.GONE);
                DualIncludeBinding dualIncludeBinding15 = this.activity.binding;
                if (dualIncludeBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding15.topPanel.paymentLayout.setVisibility(View.GONE);
                DualIncludeBinding dualIncludeBinding16 = this.activity.binding;
                if (dualIncludeBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding16.topPanel.detailsLayout.setVisibility(View.GONE);
                DualIncludeBinding dualIncludeBinding17 = this.activity.binding;
                if (dualIncludeBinding17 != null) {
                    // clearCheck makes the RadioGroup report -1 to its change listener, leaving no
                    // period option chosen.
                    dualIncludeBinding17.topPanel.periodTypeGroup.clearCheck();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including JSONException from the parsing above, reaches the caller of
            // onActivityResult unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased at run time, so any Throwable
        // passes through and the method never returns normally.
        throw (T) thrown;
    }
}

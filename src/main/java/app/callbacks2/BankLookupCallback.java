/*
 * Handles one callback argument in one of two ways, chosen by kind. Kind 0 receives a Bundle and
 * dismisses a StatusDialogFragment. Any other kind receives a raw response string for an
 * AddBankActivity. That path first hides the progress bar. It then reads the JSON status and
 * result to either set ifscVerified to true and fill in branch and address, or set it to false and
 * show the failure message. Every path returns Unit.INSTANCE.
 */
package app.callbacks2;

import android.os.Bundle;
import android.view.View;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.ui.status.StatusDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BankLookupCallback implements Function1 {
    /**
     * Chooses the branch in invoke and so fixes the type target must have: a StatusDialogFragment
     * for 0, an AddBankActivity for any other value. A mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BankLookupCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        if (kind == 0) {
            Intrinsics.checkNotNullParameter((Bundle) obj, "it");
            ((StatusDialogFragment) target).dismissAllowingStateLoss();
            return unit;
        }

        // IFSC lookup response: fill in branch and address, or report that nothing was found
        String response = (String) obj;
        int defaultValue = AddBankActivity.defaultValue;
        Intrinsics.checkNotNullParameter(response, "it");
        AddBankActivity activity = (AddBankActivity) target;
        // Hidden before parsing, so the spinner stops on every outcome, including text that is not
        // JSON.
        activity.binding.progressBar.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(response);
            // optInt gives 0 when status is missing or not a number, so a response with no status
            // goes on to the result check like status 0.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                // A null result changes neither ifscVerified nor the fields, and shows no
                // message.
                if (result != null) {
                    // A present but empty object, for example {"status":0,"result":{}}, counts as
                    // no match and shows the failure message.
                    if (result.length() != 0) {
                        activity.ifscVerified = true;
                        // optString gives an empty string for a missing key, so a result without
                        // BRANCH still verifies and clears the branch field.
                        String branch = result.optString("BRANCH");
                        String address = result.optString("ADDRESS");
                        activity.binding.etBranch.setText(branch);
                        activity.binding.etAddress.setText(address);
                    } else {
                        activity.ifscVerified = false;
                        AppApplication appApplication = activity.appApplication;
                        Intrinsics.checkNotNull(appApplication);
                        appApplication.showMessage(activity, "Failed", "No data found against enter ifsc", "message");
                    }
                }
            } else {
                activity.ifscVerified = false;
                AppApplication appApplication = activity.appApplication;
                Intrinsics.checkNotNull(appApplication);
                appApplication.showMessage(activity, "Failed", "No data found against enter ifsc", "message");
            }
        } catch (JSONException ignored) {
            // Unparseable text, such as an HTML error page, is treated like a non-zero status.
            activity.ifscVerified = false;
            AppApplication appApplication = activity.appApplication;
            Intrinsics.checkNotNull(appApplication);
            appApplication.showMessage(activity, "Failed", "No data found against enter ifsc", "message");
        }

        return unit;
    }
}

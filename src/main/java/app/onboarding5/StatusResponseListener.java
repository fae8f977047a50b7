/*
 * Handles the KYC status response for the KYC details fragment. On success it stores the result in
 * the fragment's arguments and fills the address fields from it; otherwise it shows the server
 * message in a retry snackbar on the primary button.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;
import app.databinding.EntryFormBinding;
import app.util2.AppUtils;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import lorvabex.utils.customView.CustomButton;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class StatusResponseListener implements Response.Listener {

    public final ProgressDialogHolder progressHolder;

    public final KycDetailsFragment fragment;

    public StatusResponseListener(ProgressDialogHolder progressDialogHolder, KycDetailsFragment kycDetailsFragment) {
        this.progressHolder = progressDialogHolder;
        this.fragment = kycDetailsFragment;
    }

    /**
     * The dialog is dismissed first, so it closes even if the body fails to parse. Unparseable
     * JSON is then reported in a retry snackbar. A missing status reads as 0 and counts as success.
     */
    @Override // Response.Listener
    public final void onResponse(Object obj) {
        String response = (String) obj;
        this.progressHolder.getDialog().dismiss();
        KycDetailsFragment kycDetailsFragment = this.fragment;
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optInt("status") == 0) {
                // A status-0 body must carry a result object; without one, toString or
                // checkNotNull throws a NullPointerException, which the JSONException catch does
                // not handle.
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                BaseBundle bundle = kycDetailsFragment.getArguments();
                if (bundle != null) {
                    // ProceedClickListener later reads this stored string from the same arguments
                    // under "result".
                    bundle.putString("result", optJSONObject.toString());
                }
                Intrinsics.checkNotNull(optJSONObject);
                kycDetailsFragment.fillAddressFields(optJSONObject);
            } else {
                EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
                // Unlike the catch below, this path throws UninitializedPropertyAccessException if
                // the binding is gone.
                if (entryFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CustomButton btnNextPersonal = entryFormBinding.buttonPrimary;
                Intrinsics.checkNotNullExpressionValue(btnNextPersonal, "btnNextPersonal");
                String optString = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                AppUtils.showRetrySnackbar(btnNextPersonal, optString, kycDetailsFragment.getContextSafe());
            }
        } catch (JSONException unused) {
            EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
            // The catch checks the binding and isAdded, so a parse error after the view is
            // destroyed shows nothing.
            if (entryFormBinding != null && kycDetailsFragment.isAdded()) {
                AppUtils.showRetrySnackbar(entryFormBinding.buttonPrimary, kycDetailsFragment.getString(R.string.something_wrong), kycDetailsFragment.getContextSafe());
            }
        }
    }
}

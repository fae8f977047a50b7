/*
 * Handles the server reply to the nominee request on the nominee screen. The progress dialog is
 * dismissed before the reply is parsed. A JSON status of 0 reloads the tax status, copies the
 * result object into the fragment's arguments as a string and hands it to parseNominees. Any other
 * status shows the server's message in a retry snackbar on the next button.
 */
package app.onboarding;

import android.app.Dialog;
import android.os.BaseBundle;

import app.databinding.MainBinding;
import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.ui.callbacks.ProgressDialogHolder;
import lorvabex.utils.customView.CustomButton;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class NomineeResponseListener implements Response.Listener {
    public final ProgressDialogHolder progressDialog;
    public final NomineeFragment nomineeFragment;

    public NomineeResponseListener(ProgressDialogHolder UIDialogCallback, NomineeFragment nomineeFormFragment) {
        this.progressDialog = UIDialogCallback;
        this.nomineeFragment = nomineeFormFragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The listener takes the response as a String; a response of any other type fails this
        // cast before the dialog is dismissed.
        String responseStr = (String) response;

        ProgressDialogHolder progressDialog = this.progressDialog;
        Dialog dialog = progressDialog.getDialog();
        dialog.dismiss();

        // Malformed JSON is caught below: the dialog is already gone, so a retry snackbar is
        // shown instead.
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            // optInt gives 0 when status is missing or not a number, so a reply without a status
            // takes the success path.
            int status = jsonObject.optInt("status");
            NomineeFragment nomineeFormFragment = this.nomineeFragment;

            if (status == 0) {
                nomineeFormFragment.loadTaxStatus();
                JSONObject optJSONObject = jsonObject.optJSONObject("result");
                // getArguments is null when the fragment was created without a bundle; then the
                // result is only parsed and not stored.
                BaseBundle bundle = nomineeFormFragment.getArguments();
                if (bundle != null) {
                    String responseStr2 = optJSONObject.toString();
                    bundle.putString("result", responseStr2);
                }
                Intrinsics.checkNotNull(optJSONObject);
                // parseNominees runs after loadTaxStatus, so both are started by the same reply.
                nomineeFormFragment.parseNominees(optJSONObject);
            } else {
                MainBinding mainBinding = nomineeFormFragment.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainBinding = null;
                }

                CustomButton nextButton = mainBinding.btnNextNominee;
                Intrinsics.checkNotNullExpressionValue(nextButton, "btnNextNominee");
                String optString = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                // The message comes from optString, which gives an empty string when message is
                // missing, so the snackbar can show no text.
                AppUtils.showRetrySnackbar(nextButton, optString, nomineeFormFragment.getContext());
            }
        } catch (JSONException e) {
            MainBinding errorBinding = this.nomineeFragment.binding;
            // binding and isAdded are both checked here, so a malformed reply that arrives after
            // the view or fragment is gone shows nothing.
            if (errorBinding != null && this.nomineeFragment.isAdded()) {
                AppUtils.showRetrySnackbar(errorBinding.btnNextNominee, this.nomineeFragment.getString(R.string.something_wrong), this.nomineeFragment.getContext());
            }
        }
    }
}

/*
 * Success listener for a request from the account-opening fragment whose reply arrives as a
 * string. It closes the loader and parses the text as JSON. On status 0 it has the fragment
 * restore its saved result, fills the form from the new result object, and stores that object as
 * text in the fragment's arguments. Any other status shows the server's message beside
 * btnNextPersonal.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.databinding.BasePaymentBinding;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.utils.customView.CustomButton;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class BseLoginResponseListener implements Response.Listener {
    public final ProgressDialogHolder loader;
    public final AccountOpeningFragment owner;

    public BseLoginResponseListener(ProgressDialogHolder progressDialogHolder, AccountOpeningFragment accountOpeningFragment) {
        this.loader = progressDialogHolder;
        this.owner = accountOpeningFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String body = (String) obj;
        // The loader closes before parsing, so it is gone even when the text is not valid JSON.
        this.loader.getDialog().dismiss();
        try {
            JSONObject json = new JSONObject(body);
            // A missing or non-numeric status reads as 0 and takes the success path.
            int optInt = json.optInt("status");
            AccountOpeningFragment accountOpeningFragment = this.owner;
            String expressionLabel = "optString(...)";
            if (optInt == 0) {
                // On status 0, parseSavedResult is always called before the reply's result is
                // applied with populateForm.
                accountOpeningFragment.parseSavedResult();
                JSONObject optJSONObject = json.optJSONObject("result");
                // A status-0 reply without a result object throws NullPointerException here, which
                // the JSONException catch does not handle.
                Intrinsics.checkNotNull(optJSONObject);
                accountOpeningFragment.populateForm(optJSONObject);
                BaseBundle bundle = accountOpeningFragment.getArguments();
                // A fragment created without arguments skips this step, so the result is not kept
                // there.
                if (bundle != null) {
                    bundle.putString("result", optJSONObject.toString());
                }
            } else {
                BasePaymentBinding binding = accountOpeningFragment.binding;
                if (binding != null) {
                    CustomButton customButton = binding.btnNextPersonal;
                    Intrinsics.checkNotNullExpressionValue(customButton, "btnNextPersonal");
                    String optString = json.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString, expressionLabel);
                    BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = accountOpeningFragment.activity;
                    Intrinsics.checkNotNull(brokerBseOnBoardingActivity);
                    AppUtils.showRetrySnackbar(customButton, optString, brokerBseOnBoardingActivity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (JSONException e) {
            BasePaymentBinding binding = this.owner.binding;
            BrokerBseOnBoardingActivity activity = this.owner.activity;
            // Unlike the status branch, this path checks binding, activity and isAdded, so a
            // failed parse after the fragment has gone shows nothing instead of throwing.
            if (binding != null && activity != null && this.owner.isAdded()) {
                AppUtils.showRetrySnackbar(binding.btnNextPersonal, activity.getString(R.string.something_wrong), activity);
            }
        }
    }
}

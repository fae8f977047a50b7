/*
 * Error listener for a request made from the account-opening fragment. It closes the loader, then
 * chooses what to show in a retry snackbar anchored to the fragment's btnNextPersonal button. When
 * the failed response carried a body, that body is decoded and parsed as JSON, and its error field
 * is shown. Without a body, only a NoConnectionError shows a message, taken from a string
 * resource; any other error shows nothing beyond the closed loader.
 */
package app.onboarding;

import app.databinding.BasePaymentBinding;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.utils.customView.CustomButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class BseErrorResponseListener implements Response.ErrorListener {
    public final ProgressDialogHolder loader;
    public final AccountOpeningFragment owner;

    public BseErrorResponseListener(ProgressDialogHolder progressDialogHolder, AccountOpeningFragment accountOpeningFragment) {
        this.loader = progressDialogHolder;
        this.owner = accountOpeningFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.loader.getDialog().dismiss();
        NetworkResponse networkResponse = volleyError.networkResponse;
        AccountOpeningFragment accountOpeningFragment = this.owner;
        // A response whose data is null falls through to the NoConnectionError check, the same as
        // an error with no response at all.
        if (networkResponse != null && networkResponse.data != null) {
            byte[] data = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            // The bytes are decoded as UTF-8 whatever charset the response headers declare.
            String body = new String(data, Charsets.UTF_8);
            // getMessage on this wrapper gives back the body text, and that text is what gets
            // parsed below.
            VolleyError parsedError = new VolleyError(body);
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(parsedError.getMessage()));
                String expressionLabel = "optString(...)";
                String buttonLabel = "btnNextPersonal";
                BasePaymentBinding binding = accountOpeningFragment.binding;
                // A null binding throws UninitializedPropertyAccessException. That is not a
                // JSONException, so it passes the catch below and leaves the listener.
                if (binding != null) {
                    CustomButton customButton = binding.btnNextPersonal;
                    Intrinsics.checkNotNullExpressionValue(customButton, buttonLabel);
                    // optString does not throw when error is absent, so a JSON body without that
                    // key still reaches the snackbar.
                    String optString = jsonObject.optString("error");
                    Intrinsics.checkNotNullExpressionValue(optString, expressionLabel);
                    BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = accountOpeningFragment.activity;
                    // checkNotNull throws if the fragment's activity field is null, so every
                    // snackbar path here needs it set.
                    Intrinsics.checkNotNull(brokerBseOnBoardingActivity);
                    AppUtils.showRetrySnackbar(customButton, optString, brokerBseOnBoardingActivity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } catch (JSONException ignored) {
                // A body that is not JSON shows the app's general failure text.
                BasePaymentBinding binding = accountOpeningFragment.binding;
                if (binding != null) {
                    CustomButton customButton = binding.btnNextPersonal;
                    Intrinsics.checkNotNullExpressionValue(customButton, "btnNextPersonal");
                    BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = accountOpeningFragment.activity;
                    Intrinsics.checkNotNull(brokerBseOnBoardingActivity);
                    AppUtils.showRetrySnackbar(customButton, brokerBseOnBoardingActivity.getString(R.string.something_wrong), brokerBseOnBoardingActivity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (volleyError instanceof NoConnectionError) {
            BasePaymentBinding binding = accountOpeningFragment.binding;
            if (binding != null) {
                CustomButton customButton = binding.btnNextPersonal;
                Intrinsics.checkNotNullExpressionValue(customButton, "btnNextPersonal");
                // The message comes from a string resource referenced by its numeric id rather
                // than by an R constant.
                String string = accountOpeningFragment.getResources().getString(2131953208);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = accountOpeningFragment.activity;
                Intrinsics.checkNotNull(brokerBseOnBoardingActivity);
                AppUtils.showRetrySnackbar(customButton, string, brokerBseOnBoardingActivity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

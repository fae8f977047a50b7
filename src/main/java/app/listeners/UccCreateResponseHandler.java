/*
 * Handles the reply to the UCC create request in onboarding, whose response object is cast to
 * JSONObject. It saves the refresh key and dismisses the loader. On status 0 it requests IIN
 * details, logs the exchange and navigates to the step the reply names. A reply without a result,
 * or with a non-zero status, shows the server message in a snackbar. Exceptions inside the try are
 * logged and shown as the app's failure text.
 */
package app.listeners;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import android.util.Log;

import com.android.volley.Response;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class UccCreateResponseHandler implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    public final Ref.ObjectRef ucc;
    public final JSONObject request;

    public UccCreateResponseHandler(
            BrokerNseOnBoardingActivity activity
            , Ref.ObjectRef ucc, JSONObject request
    ) {
        this.activity = activity;
        this.ucc = ucc;
        this.request = request;
    }

    @Override
    public final void onResponse(Object response) {
        UserSession userSession = activity.userSession;

        ProgressDialogHolder loader = activity.loader;

        Intrinsics.checkNotNull(userSession);
        // Runs before the try, so the key is saved even if handling fails. A null session throws
        // outside the catch.
        AppUtils.saveRefreshKey(userSession);
        try {
            loader.getDialog().dismiss();

            // Process the response from the server
            if (((JSONObject) response).optInt("status") == 0) {
                // Requested with the current iinId before the reply is inspected further, and also
                // when the result turns out to be missing.
                activity.fetchIinDetails(activity.iinId, false);
                String code = ((String) ucc.element);
                String request = this.request.toString();
                Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                JSONObject result = ((JSONObject) response).optJSONObject("result");
                // The same result as text for the log, or "" when absent.
                String result2 = ((JSONObject) response).optString("result").toString();
                Date date = new Date(System.currentTimeMillis());
                // Leading space, 24-hour time and AM/PM marker, for example " 09:30 AM".
                String startDate = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(startDate, "format(...)");
                String url = ApiUrls.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(url, "BSE_CREATE_UCC_API");
                activity.logOnboardingEvent(code, request, result2,
                        startDate, url);
                if (result != null) {
                    activity.stepArgs.putString("iinid", activity.iinId);
                    activity.stepArgs.putString("result", activity.mJSONObject.toString());
                    int stepNo = result.optInt("stepNo");

                    // The reply's step is one-based: stepNo 5 gives currentStep 4, and a missing
                    // stepNo gives -1.
                    activity.currentStep = stepNo - 1;
                    activity.navigateToStep(activity.currentStep, activity.stepArgs);

                } else {
                    // Show the server message when no result is returned
                    AppUtils.showSnackBar(activity.binding.appbar, ((JSONObject) response).optString("message"), activity);
                    loader.getDialog().dismiss();
                }
            } else {
                // Show server-side error message
                loader.getDialog().dismiss();
                // Every non-zero status, including -1, is shown only as a snackbar.
                AppUtils.showSnackBar(activity.binding.appbar, ((JSONObject) response).optString("message"), activity);
            }

        } catch (Exception e) {
            // Errors are logged and shown to the user
            Log.e("UccCreateResponseHandler", "UCC create response handling failed", e);
            // Also covers a ClassCastException when the response is not a JSONObject.
            AppUtils.showSnackBar(activity.binding.appbar, activity.getString(R.string.something_wrong), activity);
        }

    }
}

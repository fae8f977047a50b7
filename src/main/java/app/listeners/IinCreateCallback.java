/*
 * Handles the response to BrokerNseOnBoardingActivity's IIN-creation request. It first calls
 * AppUtils.saveRefreshKey with the session and dismisses the loader. On status 0 it logs the
 * request, the result, a time-of-day stamp and the API path through logOnboardingEvent. A result
 * with isLead equal to 0 moves the flow on: to searchIin when fromBrokerMenu is set, otherwise to
 * fetchAppStatus with step "4". Any other outcome shows the server's message in a retry snackbar
 * on the app bar.
 */
package app.listeners;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarBinding2;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class IinCreateCallback implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    /**
     * The request body as sent; its toString text is what gets logged.
     */
    public final JSONObject finalReqJson;
    /**
     * A mutable holder whose element is read when the response arrives, so the value logged is
     * whatever it holds then, cast to String.
     */
    public final Ref.ObjectRef reqObj;

    public IinCreateCallback(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, Ref.ObjectRef objectRef, JSONObject jSONObject) {
        this.activity = brokerNseOnBoardingActivity;
        this.reqObj = objectRef;
        this.finalReqJson = jSONObject;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object resp) {
        ProgressDialogHolder progressDialogHolder;
        AppBarBinding2 appBarBinding;
        AppBarBinding2 appBarBinding2;
        Ref.ObjectRef objectRef = this.reqObj;
        JSONObject request = this.finalReqJson;
        JSONObject response = (JSONObject) resp;
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        UserSession userSession = brokerNseOnBoardingActivity.userSession;
        // checkNotNull throws NullPointerException on a null session, before the loader is
        // dismissed and outside the try.
        Intrinsics.checkNotNull(userSession);
        AppUtils.saveRefreshKey(userSession);
        progressDialogHolder = brokerNseOnBoardingActivity.loader;
        progressDialogHolder.getDialog().dismiss();
        // Any exception during handling ends the callback with the app's error message and a retry;
        // the loader is already closed by then.
        try {
            // optInt yields 0 when status is missing or not numeric, so such a response is handled
            // as success.
            if (response.optInt("status") == 0) {
                // A missing or non-object result makes this null; the toString call below then
                // throws into the catch, which shows the generic message.
                JSONObject result = response.optJSONObject("result");
                String str = (String) objectRef.element;
                String requestText = request.toString();
                Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                String resultText = result.toString();
                Intrinsics.checkNotNullExpressionValue(resultText, "toString(...)");
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // The pattern has a leading space and no date; HH is 24-hour, so 14:05 formats as
                // " 14:05 PM".
                String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String POST_CREATE_IIN_API = ApiUrls.POST_CREATE_IIN_API;
                Intrinsics.checkNotNullExpressionValue(POST_CREATE_IIN_API, "POST_CREATE_IIN_API");
                brokerNseOnBoardingActivity.logOnboardingEvent(str, requestText, resultText, format, POST_CREATE_IIN_API);
                // has guards getInt, which throws JSONException on an absent key; a non-numeric
                // isLead still lands in the catch.
                if (result.has("isLead") && result.getInt("isLead") == 0) {
                    // Lead status "0" is stored only when brokerMode is false, and is skipped if
                    // the session is null.
                    if (!brokerNseOnBoardingActivity.brokerMode) {
                        UserSession userSession2 = brokerNseOnBoardingActivity.userSession;
                        if (userSession2 != null) {
                            userSession2.setLeadStatus("0");
                        }
                    }
                    if (brokerNseOnBoardingActivity.fromBrokerMenu) {
                        brokerNseOnBoardingActivity.searchIin(result);
                    } else {
                        brokerNseOnBoardingActivity.fetchAppStatus("4", brokerNseOnBoardingActivity.pendingLabel, result);
                    }
                } else {
                    appBarBinding2 = brokerNseOnBoardingActivity.binding;
                    if (appBarBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar = appBarBinding2.appbar;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showRetrySnackbar(appbar, message, brokerNseOnBoardingActivity);
                }
            } else {
                progressDialogHolder.getDialog().dismiss();
                appBarBinding = brokerNseOnBoardingActivity.binding;
                if (appBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar2 = appBarBinding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                String errorMessage = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                AppUtils.showRetrySnackbar(appbar2, errorMessage, brokerNseOnBoardingActivity);
            }
        } catch (Exception e) {
            // With a null binding, the catch shows no message at all.
            appBarBinding = brokerNseOnBoardingActivity.binding;
            if (appBarBinding != null) {
                AppUtils.showRetrySnackbar(appBarBinding.appbar, brokerNseOnBoardingActivity.getString(R.string.something_wrong), brokerNseOnBoardingActivity);
            }
        }
    }
}

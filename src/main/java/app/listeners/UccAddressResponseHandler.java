/*
 * Handles the UCC reply that follows the address step of onboarding. The response object is cast
 * to JSONObject. It saves the refresh key, dismisses the loader, and on status 0 logs the exchange
 * and updates the activity's ids, saved form data and step. It then navigates, or for a reply with
 * isLead 0, hands the result to searchIin or fetchAppStatus. Status -1 shows a dialog, other
 * statuses a snackbar, and any exception inside the try is dropped.
 */
package app.listeners;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class UccAddressResponseHandler implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    /**
     * Kotlin mutable holder shared with the caller. Its element is read as a String when the event
     * is logged, so the value at reply time is used.
     */
    public final Ref.ObjectRef ucc;
    /**
     * Body that was sent. Its text is logged, and its address fields are copied into mJSONObject.
     */
    public final JSONObject request;

    public UccAddressResponseHandler(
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
        // here, outside the catch.
        AppUtils.saveRefreshKey(userSession);
        try {
            loader.getDialog().dismiss();
            // Process the response from the server
            if (((JSONObject) response).optInt("status") == 0) {
                String code = ((String) ucc.element);
                String request = this.request.toString();
                Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                // optString turns the result object into its JSON text, or "" when it is missing.
                String result2 = ((JSONObject) response).optString("result").toString();
                Date date = new Date(System.currentTimeMillis());
                // Gives a 24-hour time with a leading space and an AM/PM marker; at 14:05 it
                // yields " 14:05 PM".
                String startDate = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(startDate, "format(...)");
                String url = ApiUrls.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(url, "BSE_CREATE_UCC_API");
                activity.logOnboardingEvent(code, request, result2,
                        startDate, url);

                JSONObject result = ((JSONObject) response).optJSONObject("result");
                if (result != null) {
                    // Called with the activity's iinId as it stands, before the lines below may
                    // fill it from this reply.
                    activity.fetchIinDetails(activity.iinId,false);
                    // Ids already held by the activity are kept; the reply fills only empty ones.
                    if (activity.iinId.length() == 0) {
                        String iinId = result.optString("iinid");
                        Intrinsics.checkNotNullExpressionValue(iinId, "optString(...)");
                        activity.iinId = iinId;
                    }
                    if (activity.pendingLabel.length() == 0) {
                        String appId = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        activity.pendingLabel = appId;
                    }
                    activity.stepArgs.putString("iinid", activity.iinId);
                    activity.stepArgs.putString("appid", activity.pendingLabel);
                    activity.mJSONObject.put("address1", this.request.optString("address1"));
                    activity.mJSONObject.put("address2", this.request.optString("address2"));
                    activity.mJSONObject.put("pincode", this.request.optString("pincode"));
                    activity.mJSONObject.put("city", this.request.optString("city"));
                    activity.mJSONObject.put("state", this.request.optString("state"));
                    activity.stepArgs.putString("result", activity.mJSONObject.toString());
                    // The reply's step is one-based: stepNo 4 gives currentStep 3, and a missing
                    // stepNo gives -1.
                    activity.currentStep = result.optInt("stepNo") - 1;
                    // Navigation happens unless the reply has isLead equal to 0; a reply without
                    // isLead always navigates. getInt throws on a non-numeric value, and the catch
                    // below swallows it.
                    if (!(result.has("isLead") && result.getInt("isLead") == 0)) {
                        activity.navigateToStep(activity.currentStep, activity.stepArgs);
                    } else {
                        // Outside broker mode the session is marked with isLead "0" before the
                        // next call.
                        if (!activity.brokerMode) {
                            UserSession userSession2 = activity.userSession;
                            if (userSession2 != null) {
                                userSession2.setIsLead("0");
                            }
                        }
                        // The broker-menu flow searches by the result, and the other flow asks for
                        // the app status with pendingLabel.
                        if (activity.fromBrokerMenu) {
                            activity.searchIin(result);
                        } else {
                            activity.fetchAppStatus("2", activity.pendingLabel, result);
                        }
                    }

                } else {
                    // Show the server message when no result is returned
                    AppUtils.showSnackBar(activity.binding.appbar, ((JSONObject) response).optString("message"), activity);
                                        loader.getDialog().dismiss();
                }
            } else {
                // Show server-side error message
                                loader.getDialog().dismiss();

                // Status -1 gets a dialog, and every other non-zero status gets a snackbar with
                // the server message.
                if (((JSONObject) response).optInt("status") == -1) {
                    String message = ((JSONObject) response).optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");

                    activity.showMessageDialog(message);

                } else {
                    AppUtils.showSnackBar(activity.binding.appbar, ((JSONObject) response).optString("message"), activity);
                }
            }
        } catch (Exception e) {
            // Errors are ignored
        }

    }

}

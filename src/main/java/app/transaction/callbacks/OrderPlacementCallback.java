/*
 * Handles the JSON reply to a BSE purchase order request and moves the user on from the
 * transaction screen. Before any routing it saves the refresh key and logs the reply with a time
 * stamp. A first try block reads the status, stores the result on the activity as resultObject and
 * reads the session's OTP flag. A second block uses that flag and confirmed to choose among the
 * OTP popup, a full-screen success or failure dialog, a net-banking web page and the order-status
 * screen. Both blocks share the activity's resultObject, session, popup and binding.
 */
package app.transaction.callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.databinding.FormBinding2;
import app.onboarding5.SessionErrorHandler;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderPlacementCallback implements Response.Listener {
    /**
     * The screen whose session, binding, popup, resultObject and other fields this callback reads
     * and writes.
     */
    public final BseTransactionActivity activity;
    /**
     * Used only as the first argument of the analytics log.
     */
    public final String requestUrl;
    /**
     * Tested only in the second block, and only when the OTP flag is on.
     */
    public final Boolean confirmed;
    /**
     * Passed to showPopup, or searched for "Net Banking" to decide whether the payment web page
     * opens.
     */
    public final String paymentMode;
    /**
     * Handed on to showPopup, or as the web page's endPointUrl extra.
     */
    public final String endPointUrl;
    /**
     * Used only by the showPopup branch.
     */
    public final JSONObject orderData;

    public OrderPlacementCallback(
            BseTransactionActivity activity,
            String requestUrl,
            Boolean confirmed,
            String paymentMode,
            String endPointUrl,
            JSONObject orderData
    ) {
        this.activity = activity;
        this.requestUrl = requestUrl;
        this.confirmed = confirmed;
        this.paymentMode = paymentMode;
        this.endPointUrl = endPointUrl;
        this.orderData = orderData;
    }

    /**
     * The cast to JSONObject and the session check below sit outside both try blocks. A reply of
     * another type or an unset session therefore propagates out of onResponse instead of showing
     * the failure dialog.
     */
    @Override
    public final void onResponse(Object response) {
        // The first try block either returns or sets sessionActive. Any exception there hides
        // progress, shows a failure dialog and returns, so the routing block below never runs on
        // a half-read response.
        final Boolean confirmed = this.confirmed;
        final JSONObject orderData = this.orderData;
        JSONObject json = (JSONObject) response;
        final BseTransactionActivity activity = this.activity;
        UserSession session = activity.session;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        // Runs before any status check, so the refresh key is saved whatever the outcome.
        AppUtils.saveRefreshKey(session);
        String responseText = json.toString();
        Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
        Date dates = new Date(System.currentTimeMillis());
        // The pattern gives a leading space, a 24-hour hour and an English AM/PM marker, so at
        // 14:05 it produces " 14:05 PM".
        SimpleDateFormat dates2 = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String date = dates2.format(dates);
        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
        String apiName = ApiUrls.PLACE_PURCHAGE_ORDER;
        Intrinsics.checkNotNullExpressionValue(apiName, "PLACE_PURCHAGE_ORDER");
        // Logs the request URL, a fixed label, the raw reply text, the time and the API name for
        // every reply, including those with an error status.
        activity.logAnalyticsEvent(this.requestUrl, "GET REQUEST IN BODY OF URL", responseText, date, apiName);

        boolean sessionActive;
        try {
            // Hidden first, so every return below leaves no progress indicator on screen.
            ProgressHelper.hide();
            // optInt gives 0 when status is missing or not a number, so such a reply is treated as
            // success and goes on to read result.
            int status = json.optInt("status");
            String message;
            if (status != 0) {
                // optString returns an empty string for a missing message, so the null check
                // passes and the generic alert shows empty text.
                message = json.optString("message");
                Intrinsics.checkNotNull(message);
                // This test is case-sensitive. A duplicate-order reply gets a dialog built from
                // four string resources and wired to a BseClickCallback, instead of the plain
                // alert.
                if (StringsKt.contains(message, "order already exists", false)) {
                    new SessionErrorHandler(2, new BseClickCallback(activity))
                            .showDialog(
                                    activity,
                                    activity.getString(2131951985),
                                    activity.getString(2131951986),
                                    activity.getString(2131951966),
                                    activity.getString(2131951967),
                                    true,
                                    true
                            );
                    return;
                }
                AppApplication app = activity.app;
                Intrinsics.checkNotNull(app);
                app.showAlert(activity, "Failed", message, "message");
                return;
            }

            // optJSONObject gives null when result is missing or not an object. The null check
            // then throws, and the catch shows the failure dialog.
            JSONObject result = json.optJSONObject("result");
            Intrinsics.checkNotNull(result);
            // Stored on the activity, where the rest of this method reads and extends it and the
            // status screen receives it as JSON text.
            activity.resultObject = result;
            session = activity.session;
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }

            boolean active = session.isOtpEnabled();
            // Without the broker's OTP confirmation (showBseAuthPopup), a result whose status is not "failed" goes straight to
            // payment. A "failed" one goes to the order-status screen.
            if (!active) {
                // Adds the profile's isDematAccount value to the result before it moves on to
                // payment or to the status screen.
                activity.resultObject.put("dematAccount", activity.profileData.optString("isDematAccount"));
                if (!StringsKt.equals(activity.resultObject.optString("status"), "failed", true)) {
                    // Payment starts here with a null Boolean argument, and nothing below runs.
                    activity.proceedToPayment((Boolean) null);
                    return;
                }

                session = activity.session;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }

                // The flag is read again here. The popup is dismissed only if OTP confirmation is on
                // and the popup is visible.
                if (session.isOtpEnabled()) {
                    androidx.fragment.app.Fragment popup = activity.popup;
                    if (popup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popup");
                        throw null;
                    }

                    if (popup.isVisible()) {
                        androidx.fragment.app.DialogFragment dialog = activity.popup;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popup");
                            throw null;
                        }

                        dialog.dismiss();
                    }
                }

                // Extras for the order-status screen: the BSE id, the pay-now option type, the
                // result as JSON text, the fund name and the amount the user typed.
                Bundle statusBundle = new Bundle();
                statusBundle.putString("bseid", activity.bseId);
                statusBundle.putString("payNowOptionType", activity.payNowOptionType);
                statusBundle.putString("resultObject", activity.resultObject.toString());
                statusBundle.putString("fundName", activity.fundName);
                FormBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The amount comes from the input field, trimmed, not from the reply.
                statusBundle.putString("amount", binding.amountInput.getText().toString().trim());
                Intent statusIntent = new Intent(activity, BseOrderStatusActivity.class);
                statusIntent.putExtras(statusBundle);
                activity.startActivity(statusIntent);
                return;
            }

            session = activity.session;
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }

            // Every path in the off branch returns, so this third read of the flag is the only way
            // into the second block.
            sessionActive = session.isOtpEnabled();
        } catch (Exception e) {
            ProgressHelper.hide();
            showFailure(activity);
            return;
        }

        String paymentMode = this.paymentMode;
        String url = this.endPointUrl;

        try {
            // `confirmed` is a Boolean. If it is null, equals throws, and the catch below hides
            // progress and shows a failure dialog. A false or null value with an active session
            // never reaches showPopup.
            if (sessionActive && confirmed.equals(true)) {
                // Dismissed first, so the popup closes on every route of this branch.
                androidx.fragment.app.DialogFragment dialog = activity.popup;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popup");
                    throw null;
                }

                dialog.dismiss();
                new Bundle();
                activity.resultObject.optString("orderid");
                String paymentData = "";
                String mOrderNumber;
                // optString yields the text "null" for a JSON null and "" for a missing key. Both
                // cases leave mOrderNumber empty.
                if (!activity.resultObject.optString("OrderNumber").equals("null") && !activity.resultObject.optString("OrderNumber").equals("")) {
                    mOrderNumber = activity.resultObject.optString("OrderNumber");
                } else {
                    mOrderNumber = "";
                }

                // The same rule applies to paymentData, which stays "" when absent. Its length
                // decides between the success routes and the failure routes below.
                if (!activity.resultObject.optString("paymentData").equals("null") && !activity.resultObject.optString("paymentData").equals("")) {
                    paymentData = activity.resultObject.optString("paymentData");
                }

                String orderStatus = activity.resultObject.optString("status");
                // For NRP, in any letter case, the success dialog's title is the bare order
                // number. Other purchase types fall through to the same test, which adds a "BSE
                // Order ID: " prefix.
                if (StringsKt.equals(activity.purchaseType, "NRP", true)) {
                    Intrinsics.checkNotNull(paymentData);
                    if (paymentData.length() > 0 && !StringsKt.equals(orderStatus, "failed", true)) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("type", "success");
                        mBundle.putString("title", "Payment");
                        mBundle.putString("mode", activity.orderMode);
                        mBundle.putString("mTitle", mOrderNumber);
                        mBundle.putString("mDescription", activity.getString(2131954219));
                        mBundle.putBoolean("lottie", true);
                        mBundle.putString("message", String.valueOf(activity.resultObject.optString("amount")));
                        mBundle.putString("paymentData", paymentData);
                        activity.showFullScreenDialog(mBundle);
                        // This test is case-sensitive. Net banking also opens a web page that
                        // renders paymentData as HTML with the end point URL, on top of the dialog
                        // already shown.
                        if (StringsKt.contains(paymentMode, "Net Banking", false)) {
                            Intent mIntent = new Intent(activity, AppIntoMintWebPortalActivity.class);
                            mIntent.putExtra("title", "Transaction");
                            mIntent.putExtra("htmlContent", paymentData);
                            mIntent.putExtra("isPopup", true);
                            mIntent.putExtra("endPointUrl", url);
                            activity.startActivity(mIntent);
                        }
                        return;
                    }
                }

                Intrinsics.checkNotNull(paymentData);
                // For example, OrderNumber 12345 gives the title "BSE Order ID: 12345", and an
                // absent number gives "BSE Order ID: " with nothing after it.
                if (paymentData.length() > 0 && !StringsKt.equals(orderStatus, "failed", true)) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("type", "success");
                    mBundle.putString("title", "Payment");
                    mBundle.putString("mTitle", "BSE Order ID: " + mOrderNumber);
                    mBundle.putString("mode", activity.orderMode);
                    mBundle.putString("mDescription", activity.getString(2131954219));
                    mBundle.putBoolean("lottie", true);
                    mBundle.putString("message", String.valueOf(activity.resultObject.optString("amount")));
                    mBundle.putString("paymentData", paymentData);
                    activity.showFullScreenDialog(mBundle);
                    if (StringsKt.contains(paymentMode, "Net Banking", false)) {
                        Intent mIntent = new Intent(activity, AppIntoMintWebPortalActivity.class);
                        mIntent.putExtra("title", "Transaction");
                        mIntent.putExtra("isPopup", true);
                        mIntent.putExtra("htmlContent", paymentData);
                        mIntent.putExtra("endPointUrl", url);
                        activity.startActivity(mIntent);
                    }
                    return;
                }

                // Reached when payment data is empty or the status is "failed" in some letter
                // case. This comparison is case-sensitive, so with empty payment data only a
                // lowercase "failed" skips this branch.
                if (!orderStatus.equals("failed") && paymentData.length() == 0) {
                    // Only a non-NRP order with pay-now unchecked goes to the status screen,
                    // flagged isOtpValidated. NRP orders and pay-now orders get the failure
                    // dialog.
                    if (!Intrinsics.areEqual(activity.purchaseType, "NRP")) {
                        FormBinding2 binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        if (!binding.payNowCheck.isChecked()) {
                            Bundle otpBundle = new Bundle();
                            otpBundle.putString("bseid", activity.bseId);
                            otpBundle.putString("payNowOptionType", activity.payNowOptionType);
                            otpBundle.putBoolean("isOtpValidated", true);
                            otpBundle.putString("resultObject", activity.resultObject.toString());
                            otpBundle.putString("fundName", activity.fundName);
                            FormBinding2 amountBinding = activity.binding;
                            if (amountBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            otpBundle.putString("amount", amountBinding.amountInput.getText().toString().trim());
                            Intent otpIntent = new Intent(activity, BseOrderStatusActivity.class);
                            otpIntent.putExtras(otpBundle);
                            activity.startActivity(otpIntent);
                            return;
                        }
                    }

                    // A full-screen failure dialog with a fixed title and a message from a string
                    // resource.
                    Bundle failedBundle = new Bundle();
                    failedBundle.putString("type", "failed");
                    failedBundle.putString("title", "Couldn't proceed with the payment");
                    failedBundle.putBoolean("lottie", true);
                    failedBundle.putString("message", activity.getString(2131954218));
                    activity.showFullScreenDialog(failedBundle);
                    return;
                }

                // Reached when the status is "failed" (in any letter case if payment data is
                // present). The user is sent to the order-status screen with the same extras as
                // the inactive-session path.
                Bundle statusBundle = new Bundle();
                statusBundle.putString("bseid", activity.bseId);
                statusBundle.putString("payNowOptionType", activity.payNowOptionType);
                statusBundle.putString("resultObject", activity.resultObject.toString());
                statusBundle.putString("fundName", activity.fundName);
                FormBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                statusBundle.putString("amount", binding.amountInput.getText().toString().trim());
                Intent statusIntent = new Intent(activity, BseOrderStatusActivity.class);
                statusIntent.putExtras(statusBundle);
                activity.startActivity(statusIntent);
            } else {
                // Reached when confirmed is false, or when the OTP flag read at the end of the
                // first block came back off. The popup gets the provisional order id, the payment
                // mode, the URL and the original order data.
                activity.showPopup(activity.resultObject.optString("provisionalOrderid"), paymentMode, url, orderData);
            }
        } catch (Exception e) {
            // Covers JSON put failures, a null confirmed and an unset popup or binding, all of
            // which end in the same failure dialog.
            ProgressHelper.hide();
            showFailure(activity);
        }
    }

    // Reports a response that could not be handled, while the screen is there.
    private static void showFailure(BseTransactionActivity activity) {
        // Shows nothing if the application object is missing or the activity is finishing, so a
        // reply that arrives after the screen closes produces no alert.
        AppApplication app = activity.app;
        if (app != null && !activity.isFinishing()) {
            app.showAlert(activity, "Failed", activity.getString(R.string.something_wrong), "message");
        }
    }
}

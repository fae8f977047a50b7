/*
 * Handles the JSON response to the UCC creation request on the onboarding activity. It saves a
 * refresh key and dismisses the progress dialog. On status 0 it logs the step through submitStep1,
 * copies investor details from the submitted form into mJSONObject, stores that object and the new
 * ids in the activity bundle, and sets the step number. A kycStatus of "0" then opens that step
 * directly; any other value shows a contact dialog carrying a portal link. A non-zero status
 * clears the session and shows either an alert or a retry snackbar.
 */
package app.onboarding;

import android.os.BaseBundle;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarBinding;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.text.StringsKt;

public final class UccCreateResponseCallback implements Response.Listener {
    public final BrokerBseOnBoardingActivity activity;
    /**
     * Holds the request URL as a String in element, read when the response arrives.
     */
    public final Ref.ObjectRef requestInfo;
    /**
     * The submitted form; its fields are logged and copied into mJSONObject.
     */
    public final JSONObject formData;
    /**
     * Compared case-insensitively with "0" to choose between opening the step and showing the
     * contact dialog.
     */
    public final String kycStatus;

    public UccCreateResponseCallback(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, Ref.ObjectRef urlRef, JSONObject formData, String kycStatus) {
        this.activity = brokerBseOnBoardingActivity;
        this.requestInfo = urlRef;
        this.formData = formData;
        this.kycStatus = kycStatus;
    }

    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef urlRef = this.requestInfo;
        JSONObject formData = this.formData;
        String kycStatus = this.kycStatus;
        // The response must be a JSONObject; any other type throws ClassCastException here,
        // outside the try.
        JSONObject response = (JSONObject) obj;
        BrokerBseOnBoardingActivity onboardingActivity = this.activity;
        UserSession userSession = onboardingActivity.user;
        ProgressDialogHolder progressDialogHolder = onboardingActivity.loader;
        Intrinsics.checkNotNull(userSession);
        // Runs on every response before the try, so a null user session throws here uncaught; the
        // refresh key is saved whatever the status.
        AppUtils.saveRefreshKey(userSession);
        // Any exception below, including a JSON put or a missing result object, ends the callback
        // with an alert. By then the dialog has already been dismissed.
        try {
            progressDialogHolder.getDialog().dismiss();
            // optInt gives 0 for a missing status, so such a body takes this success path.
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                String url = (String) urlRef.element;
                String formJson = formData.toString();
                Intrinsics.checkNotNullExpressionValue(formJson, "toString(...)");
                String resultJson = result.toString();
                Intrinsics.checkNotNullExpressionValue(resultJson, "toString(...)");
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // Same log time format as the profile callback; for example, 09:30 gives " 09:30
                // AM".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String format = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String BSE_CREATE_UCC_API = ApiUrls.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(BSE_CREATE_UCC_API, "BSE_CREATE_UCC_API");
                // submitStep1 receives the request URL, the submitted form JSON, the result JSON,
                // the time and the endpoint constant.
                onboardingActivity.submitStep1(url, formJson, resultJson, format, BSE_CREATE_UCC_API);
                String uccId = result.optString("uccid");
                StringBuilder sb = new StringBuilder("https://");
                UserSession userSession2 = onboardingActivity.user;
                sb.append(userSession2 != null ? userSession2.getDomainName() : null);
                sb.append(".webportal.example/");
                sb.append(ApiUrls.UCC_URL_PREFIX);
                sb.append(uccId);
                String portalUrl = sb.toString();
                JSONObject jsonForName = onboardingActivity.mJSONObject;
                if (jsonForName != null) {
                    // Form key "mobile" is stored as "mobileNo", and the other five copied keys
                    // keep their names; a missing form field is stored as an empty string.
                    jsonForName.put("investorName", formData.optString("investorName"));
                    JSONObject jsonForEmail = onboardingActivity.mJSONObject;
                    if (jsonForEmail != null) {
                        jsonForEmail.put("email", formData.optString("email"));
                        JSONObject jsonForMobile = onboardingActivity.mJSONObject;
                        if (jsonForMobile != null) {
                            jsonForMobile.put("mobileNo", formData.optString("mobile"));
                            JSONObject jsonForPan = onboardingActivity.mJSONObject;
                            if (jsonForPan != null) {
                                jsonForPan.put("firstHolderPAN", formData.optString("firstHolderPAN"));
                                JSONObject jsonForDob = onboardingActivity.mJSONObject;
                                if (jsonForDob != null) {
                                    jsonForDob.put("dob", formData.optString("dob"));
                                    JSONObject jsonForTax = onboardingActivity.mJSONObject;
                                    if (jsonForTax != null) {
                                        jsonForTax.put("taxStatusCode", formData.optString("taxStatusCode"));
                                        BaseBundle bundle = onboardingActivity.getBundle();
                                        JSONObject jsonForBundle = onboardingActivity.mJSONObject;
                                        if (jsonForBundle != null) {
                                            // The bundle receives mJSONObject serialized under
                                            // "result", the KYC status as mKycStatus, the uccid as
                                            // iinid, and the appid. The same bundle object is then
                                            // passed on.
                                            bundle.putString("result", jsonForBundle.toString());
                                            onboardingActivity.getBundle().putString("mKycStatus", kycStatus);
                                            onboardingActivity.getBundle().putString("iinid", result.optString("uccid"));
                                            onboardingActivity.getBundle().putString("appid", result.optString("appid"));
                                            // The server's stepNo is reduced by one before use;
                                            // for example, 3 becomes 2, and a missing stepNo gives
                                            // 0 and so -1.
                                            onboardingActivity.stepNo = result.optInt("stepNo") - 1;
                                            // "0" in any case opens the step directly. Any other
                                            // value, null included, shows the contact dialog with
                                            // the form's contact details, the appid, the portal
                                            // link and the bundle.
                                            if (StringsKt.equals(kycStatus, "0", true)) {
                                                onboardingActivity.openStep(onboardingActivity.stepNo, onboardingActivity.getBundle());
                                            } else {
                                                String email = formData.optString("email");
                                                Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                                                String mobile = formData.optString("mobile");
                                                Intrinsics.checkNotNullExpressionValue(mobile, "optString(...)");
                                                String appId = result.optString("appid");
                                                Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                                                String investorName = formData.optString("investorName");
                                                Intrinsics.checkNotNullExpressionValue(investorName, "optString(...)");
                                                onboardingActivity.showKycContactDialog(email, mobile, appId, investorName, portalUrl, onboardingActivity.emptyText, onboardingActivity.getBundle());
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
            } else {
                // On failure, the dialog is dismissed and the whole user session is cleared before
                // the error is reported.
                progressDialogHolder.getDialog().dismiss();
                UserSession userSession3 = onboardingActivity.user;
                if (userSession3 != null) {
                    userSession3.clearSession();
                }
                // Status -1 shows the server message in an alert; any other non-zero status shows
                // it in a retry snackbar anchored on the app bar.
                if (response.optInt("status") == -1) {
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    onboardingActivity.showAlert(message);
                } else {
                    AppBarBinding binding = onboardingActivity.binding;
                    if (binding != null) {
                        AppBarLayout appbar = binding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        String message = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showRetrySnackbar(appbar, message, onboardingActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } catch (Exception e) {
            // No alert is shown once the activity is finishing.
            if (!onboardingActivity.isFinishing()) {
                onboardingActivity.showAlert(onboardingActivity.getString(R.string.something_wrong));
            }
        }
    }
}

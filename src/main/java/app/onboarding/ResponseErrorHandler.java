/*
 * Serves as both success listener and error listener. On success it handles a
 * FatcaDetailsFragment's JSON reply: it saves the session's refresh key and closes the loader. It
 * then either shows the server's message or moves selectedMode from self to jh1 to jh2 according
 * to the size of listItems, clearing the inputs at each move, and finally shows the success
 * dialog. On error it sends the failure to AppUtils.handleVolleyError with the target's session.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FormBindingBase;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * onResponse always treats target as FatcaDetailsFragment, whatever mode is. Only onErrorResponse uses
 * mode: 1 means BseNseInvestOrderActivity, and any other value means BrokerNseOnBoardingActivity.
 */
public final class ResponseErrorHandler implements Response.Listener, Response.ErrorListener {
    public final int mode;
    /**
     * Untyped so one class can serve three target types. Each method casts it, and in onResponse
     * the cast sits outside the try, so a wrong target type throws ClassCastException out of the
     * listener.
     */
    public final Object target;

    public ResponseErrorHandler(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }


    @Override
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        final FatcaDetailsFragment brokerFragment2 = (FatcaDetailsFragment) this.target;
        UserSession userSession = brokerFragment2.session;
        Intrinsics.checkNotNull(userSession);
        // The refresh key is saved and the loader closed before the status is read, so both happen
        // even when later handling fails.
        AppUtils.saveRefreshKey(userSession);
        final ProgressDialogHolder progressDialogHolder = brokerFragment2.progressDialog;
        progressDialogHolder.getDialog().dismiss();
        // Every exception in this block, including JSON errors and the null-binding throws, is
        // swallowed by the empty catch, so a failure leaves the screen unchanged apart from the
        // closed loader.
        try {
            // optInt reads a missing or non-numeric status as 0, so such a reply takes the success
            // path.
            int optInt = response.optInt("status");
            ArrayList arrayList = brokerFragment2.listItems;
            if (optInt != 0) {
                progressDialogHolder.getDialog().dismiss();
                // The combined text needs both keys; with only one of them, the message alone is
                // shown.
                if (response.has("message") && response.has("error")) {
                    String message = response.optString("message").toString();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperCase = message.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // Example: message "invalid details" with error E becomes "INVALID DETAILS", a
                    // blank line, then SessionUtils.formatError applied to E. Uppercasing uses the
                    // device's default locale, so letter case can differ by language.
                    String errorText = (((upperCase + "\n\n") + SessionUtils.formatError(response.optString("error"))));
                    FormBindingBase binding = brokerFragment2.binding;
                    // A null binding throws, but the catch swallows it, so no message appears.
                    if (binding != null) {
                        View root = binding.addressSection.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        FragmentActivity host = brokerFragment2.hostActivity;
                        Intrinsics.checkNotNull(host);
                        AppUtils.showRetrySnackbar(root, errorText, host);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FormBindingBase binding = brokerFragment2.binding;
                    if (binding != null) {
                        View root = binding.addressSection.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        String optString = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        FragmentActivity host = brokerFragment2.hostActivity;
                        Intrinsics.checkNotNull(host);
                        AppUtils.showRetrySnackbar(root, optString, host);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            } else if (arrayList.size() == 2 || arrayList.size() == 3) {
                String bseId = brokerFragment2.bseId;
                // Because size is at least 2 here, the size test always passes. With size 2, the
                // first reply moves self to jh1 and the second fails the jh2 test and shows
                // success. With size 3, the replies move self to jh1, then jh1 to jh2, and the
                // third shows success.
                if (brokerFragment2.selectedMode.equals("self") && arrayList.size() > 1) {
                    brokerFragment2.selectedMode = "jh1";
                    FormBindingBase sectionBinding = brokerFragment2.binding;
                    if (sectionBinding != null) {
                        // setVisibility(0) shows the section, since View.VISIBLE is 0.
                        sectionBinding.bankSection.content.setVisibility(0);
                        FormBindingBase panBinding = brokerFragment2.binding;
                        if (panBinding != null) {
                            // The four inputs are cleared and the three dropdowns rebuilt so the
                            // next entry starts from an empty form. Each step re-reads binding and
                            // throws into the swallowing catch if it is null.
                            panBinding.panInput.setText("");
                            FormBindingBase accountBinding = brokerFragment2.binding;
                            if (accountBinding != null) {
                                accountBinding.accountInput.setText("");
                                FormBindingBase ifscBinding = brokerFragment2.binding;
                                if (ifscBinding != null) {
                                    ifscBinding.ifscInput.setText("");
                                    FormBindingBase branchBinding = brokerFragment2.binding;
                                    if (branchBinding != null) {
                                        branchBinding.branchInput.setText("");
                                        brokerFragment2.setupAddressDropdown();
                                        brokerFragment2.setupStateDropdown();
                                        brokerFragment2.setupDistrictDropdown();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (brokerFragment2.selectedMode.equals("jh1") && arrayList.size() > 2) {
                    brokerFragment2.selectedMode = "jh2";
                    FormBindingBase sectionBinding = brokerFragment2.binding;
                    if (sectionBinding != null) {
                        sectionBinding.nomineeSection.content.setVisibility(0);
                        FormBindingBase panBinding = brokerFragment2.binding;
                        if (panBinding != null) {
                            panBinding.panInput.setText("");
                            FormBindingBase accountBinding = brokerFragment2.binding;
                            if (accountBinding != null) {
                                accountBinding.accountInput.setText("");
                                FormBindingBase ifscBinding = brokerFragment2.binding;
                                if (ifscBinding != null) {
                                    ifscBinding.ifscInput.setText("");
                                    FormBindingBase branchBinding = brokerFragment2.binding;
                                    if (branchBinding != null) {
                                        branchBinding.branchInput.setText("");
                                        brokerFragment2.setupAddressDropdown();
                                        brokerFragment2.setupStateDropdown();
                                        brokerFragment2.setupDistrictDropdown();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // A null brokerActivity skips the dialog and nothing else is shown.
                    BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = brokerFragment2.brokerActivity;
                    if (brokerBseOnBoardingActivity != null) {
                        brokerBseOnBoardingActivity.showSuccessDialog(bseId);
                    }
                }
            } else {
                String bseId = brokerFragment2.bseId;
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = brokerFragment2.brokerActivity;
                if (brokerBseOnBoardingActivity != null) {
                    brokerBseOnBoardingActivity.showSuccessDialog(bseId);
                }
            }
            response.optJSONObject("result");
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Object target = this.target;
        switch (mode) {
            case 1:
                int defaultValue = BseNseInvestOrderActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNull(volleyError);
                // This branch uses the activity itself as context and closes no loader, while the
                // other branch uses the application context.
                final BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) target;
                UserSession userSession = bseNseInvestOrderActivity.session;
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleVolleyError(volleyError, userSession, bseNseInvestOrderActivity, "");
                return;
            default:
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) target;
                // The loader is closed and window flag 16 cleared before the null checks, so both
                // happen even if the error or the session is missing.
                brokerNseOnBoardingActivity.loader.getDialog().dismiss();
                brokerNseOnBoardingActivity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(volleyError);
                UserSession nseSession = brokerNseOnBoardingActivity.userSession;
                Intrinsics.checkNotNull(nseSession);
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, nseSession, applicationContext, "");
                return;
        }
    }
}

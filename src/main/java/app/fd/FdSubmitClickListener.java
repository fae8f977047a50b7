/*
 * Click listener with two roles chosen by mode. Mode 0 validates and submits the FD form of an
 * FdFormFragment; any other mode selects NEFT on a PaymentBottomSheet. On the form, every required
 * field is checked in turn so all errors show at once. Only an error-free form is built into a
 * JSON body and posted to a broker or client FD endpoint made from the session. The callbacks for
 * that request are all bound to the same fragment. A form with errors scrolls to the top instead.
 */
package app.fd;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.broker.amount.ViewHelper;
import app.databinding.BaseLoginFormBinding;
import app.network2.ApiClient;
import app.onboarding.TextFieldUtils2;
import app.order.OrderCallbackHandler;
import app.payment.PaymentBottomSheet;
import app.util2.ApiUrls;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FdSubmitClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast on each click to FdFormFragment for mode 0 or PaymentBottomSheet otherwise; a
     * mismatched target throws ClassCastException.
     */
    public final Object target;

    public FdSubmitClickListener(int i, Object o) {
        this.mode = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.mode) {
                case 0: {
                    FdFormFragment fragment = (FdFormFragment) this.target;
                    // The first check sets hasError, and every later check can only set it to
                    // true. A field that passes later never clears an earlier failure.
                    boolean hasError;
                    // countryDropdown, reported under fieldLayout11, must be filled and must match
                    // a loaded investor. Empty text gives "Required*"; text without
                    // isInvestorLoaded gives the invalid-investor error.
                    if (TextFieldUtils2.getTextLength(fragment.getBinding().countryDropdown) == 0) {
                        TextInputLayout tilSelectInvestor = fragment.getBinding().fieldLayout11;
                        Intrinsics.checkNotNullExpressionValue(tilSelectInvestor, "tilSelectInvestor");
                        AppUtils2.showError(tilSelectInvestor, "Required*");
                        hasError = true;
                    } else if (fragment.isInvestorLoaded) {
                        hasError = false;
                    } else {
                        TextInputLayout tilSelectInvestor2 = fragment.getBinding().fieldLayout11;
                        Intrinsics.checkNotNullExpressionValue(tilSelectInvestor2, "tilSelectInvestor");
                        AppUtils2.showError(tilSelectInvestor2, "*Please select a valid investor");
                        hasError = true;
                    }
                    // The remaining checks only show their own error and set hasError, and none
                    // returns early. The user sees every missing field together.
                    if (TextFieldUtils2.getTextLength(fragment.getBinding().categoryDropdown) == 0) {
                        TextInputLayout tilAllotmentDate = fragment.getBinding().fieldLayout1;
                        Intrinsics.checkNotNullExpressionValue(tilAllotmentDate, "tilAllotmentDate");
                        AppUtils2.showError(tilAllotmentDate, "Required*");
                        hasError = true;
                    }
                    if (TextFieldUtils2.getTextLength(fragment.getBinding().typeDropdown) == 0) {
                        TextInputLayout tilEntity = fragment.getBinding().fieldLayout5;
                        Intrinsics.checkNotNullExpressionValue(tilEntity, "tilEntity");
                        AppUtils2.showError(tilEntity, "Required*");
                        hasError = true;
                    }
                    // The issuer needs both text and isFdLoaded, which
                    // FdIssuerCreateResponseHandler sets after a successful create.
                    if (TextFieldUtils2.getTextLength(fragment.getBinding().acFdIssuer) == 0) {
                        TextInputLayout tilFdIssuer = fragment.getBinding().fieldLayout6;
                        Intrinsics.checkNotNullExpressionValue(tilFdIssuer, "tilFdIssuer");
                        AppUtils2.showError(tilFdIssuer, "Required*");
                        hasError = true;
                    } else if (!fragment.isFdLoaded) {
                        TextInputLayout tilFdIssuer2 = fragment.getBinding().fieldLayout6;
                        Intrinsics.checkNotNullExpressionValue(tilFdIssuer2, "tilFdIssuer");
                        AppUtils2.showError(tilFdIssuer2, "*Please select a valid FD issuer");
                        hasError = true;
                    }
                    // ifscInput, pincodeInput and nameInput are measured with ViewHelper rather
                    // than TextFieldUtils2, but the rule is the same: length 0 is an error.
                    if (ViewHelper.getTextLength(fragment.getBinding().ifscInput) == 0) {
                        TextInputLayout tilPeriodMonths = fragment.getBinding().fieldLayout10;
                        Intrinsics.checkNotNullExpressionValue(tilPeriodMonths, "tilPeriodMonths");
                        AppUtils2.showError(tilPeriodMonths, "Required*");
                        hasError = true;
                    }
                    if (ViewHelper.getTextLength(fragment.getBinding().pincodeInput) == 0) {
                        TextInputLayout tilInterestRate = fragment.getBinding().fieldLayout7;
                        Intrinsics.checkNotNullExpressionValue(tilInterestRate, "tilInterestRate");
                        AppUtils2.showError(tilInterestRate, "Required*");
                        hasError = true;
                    }
                    if (TextFieldUtils2.getTextLength(fragment.getBinding().stateDropdown) == 0) {
                        TextInputLayout tilMaturityDate = fragment.getBinding().fieldLayout8;
                        Intrinsics.checkNotNullExpressionValue(tilMaturityDate, "tilMaturityDate");
                        AppUtils2.showError(tilMaturityDate, "Required*");
                        hasError = true;
                    }
                    if (TextFieldUtils2.getTextLength(fragment.getBinding().bankDropdown) == 0) {
                        TextInputLayout tilSelectType = fragment.getBinding().fieldLayout12;
                        Intrinsics.checkNotNullExpressionValue(tilSelectType, "tilSelectType");
                        AppUtils2.showError(tilSelectType, "Required*");
                        hasError = true;
                    }
                    if (ViewHelper.getTextLength(fragment.getBinding().nameInput) == 0) {
                        TextInputLayout tilAmount = fragment.getBinding().fieldLayout2;
                        Intrinsics.checkNotNullExpressionValue(tilAmount, "tilAmount");
                        AppUtils2.showError(tilAmount, "Required*");
                        hasError = true;
                    }
                    // Only a form with no errors reaches the network; any error sends control to
                    // the scroll-to-top step at the end of this case.
                    if (!hasError) {
                        String str = null;
                        // A non-null brokerActivity selects the broker FD path; otherwise the
                        // client path is used unless the session's role flag is "1".
                        if (fragment.brokerActivity != null) {
                            UserSession userSession = fragment.session;
                            // session is late-initialised; every read throws if it was never set
                            // instead of continuing with null.
                            if (userSession == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession = null;
                            }
                            String domain = userSession.getDomain();
                            UserSession userSession2 = fragment.session;
                            if (userSession2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession2 = null;
                            }
                            str = "https://" + domain + userSession2.getAppPath() + ApiUrls.brokerFdPath;
                        } else {
                            UserSession userSession3 = fragment.session;
                            if (userSession3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession3 = null;
                            }
                            // With role flag "1" a valid form is left unsent and no message is
                            // shown.
                            if (Intrinsics.areEqual(SessionUtils.getRoleFlag(userSession3), "1")) {
                                return;
                            }
                            UserSession userSession4 = fragment.session;
                            if (userSession4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession4 = null;
                            }
                            String domain2 = userSession4.getDomain();
                            UserSession userSession5 = fragment.session;
                            if (userSession5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession5 = null;
                            }
                            str = "https://" + domain2 + userSession5.getAppPath() + ApiUrls.clientFdPath;
                        }
                        // paymentDetails is a nested object holding the chequeFDRNo and bank
                        // values. It is attached to the main body as "paymentDetails" further
                        // down.
                        JSONObject paymentDetails = new JSONObject();
                        FdFormFragment.putTrimmedText(paymentDetails, "chequeFDRNo", fragment.getBinding().chequeNumberInput.getText());
                        FdFormFragment.putTrimmedText(paymentDetails, "bank", fragment.getBinding().emailInput.getText());
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("applicantUid", fragment.applicantUid);
                        // The same categoryDropdown date is sent twice, converted with code 1 as
                        // startDate and with code 2 as startDate2.
                        jSONObject.put("startDate", fragment.convertDateFormat(fragment.getBinding().categoryDropdown.getText().toString(), 1, false));
                        jSONObject.put("startDate2", fragment.convertDateFormat(fragment.getBinding().categoryDropdown.getText().toString(), 2, false));
                        jSONObject.put("arnid", fragment.arnId);
                        jSONObject.put("fdIssue", fragment.getBinding().acFdIssuer.getText().toString());
                        // fixedSubAssetId is whatever the fragment holds at submit time, including
                        // the value FdIssuerCreateResponseHandler stores after a new issuer is
                        // created.
                        jSONObject.put("fixedSubAssetid", fragment.fixedSubAssetId);
                        jSONObject.put("month", fragment.getBinding().ifscInput.getText());
                        String text = String.valueOf(fragment.getBinding().accountInput.getText());
                        // day is the one field given a default: an empty accountInput is sent as
                        // "0" rather than as an empty string.
                        jSONObject.put("day", text.length() == 0 ? "0" : text);
                        jSONObject.put("rateOfInterest", fragment.getBinding().pincodeInput.getText());
                        // endDate and matureDate both come from the stateDropdown text with code
                        // 1; they differ only in the boolean passed to convertDateFormat.
                        jSONObject.put("endDate", fragment.convertDateFormat(fragment.getBinding().stateDropdown.getText().toString(), 1, false));
                        jSONObject.put("matureDate", fragment.convertDateFormat(fragment.getBinding().stateDropdown.getText().toString(), 1, true));
                        FdFormFragment.putTrimmedText(jSONObject, "commissionInRate", fragment.getBinding().panInput.getText());
                        FdFormFragment.putTrimmedText(jSONObject, "commissionOutRate", fragment.getBinding().addressInput.getText());
                        jSONObject.put("fdType", fragment.fdTypeCode);
                        jSONObject.put("amount", fragment.getBinding().nameInput.getText());
                        FdFormFragment.putTrimmedText(jSONObject, "bank", fragment.getBinding().emailInput.getText());
                        jSONObject.put("paymentDetails", paymentDetails);
                        FdFormFragment.putTrimmedText(jSONObject, "refNo", fragment.getBinding().nomineeInput.getText());
                        FdFormFragment.putTrimmedText(jSONObject, "remarks", fragment.getBinding().remarksInput.getText());
                        // Only when clientActivity is set does the body identify the investor and
                        // selected user from the session, as the issuer dialog handler does.
                        if (fragment.clientActivity != null) {
                            UserSession userSession6 = fragment.session;
                            if (userSession6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession6 = null;
                            }
                            jSONObject.put("investorUid", SessionUtils.getInvestorUid(userSession6));
                            UserSession userSession7 = fragment.session;
                            if (userSession7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession7 = null;
                            }
                            jSONObject.put("selectedUser", SessionUtils.getSelectedUser(userSession7));
                        }
                        // When forCreate is false, the body also carries the app id, the stored
                        // fixedAssetTxnId and fixedAssetId, and a selectedInvestor object. That
                        // object pairs the countryDropdown text with the session's investor uid.
                        if (!fragment.forCreate) {
                            UserSession userSession8 = fragment.session;
                            if (userSession8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession8 = null;
                            }
                            jSONObject.put("appid", userSession8.getAppId());
                            jSONObject.put("clientNameWithPan", fragment.getBinding().countryDropdown.getText());
                            jSONObject.put("fixedAssetName", fragment.getBinding().acFdIssuer.getText());
                            jSONObject.put("fixedAssetTxnid", fragment.fixedAssetTxnId);
                            jSONObject.put("fixedAssetid", fragment.fixedAssetId);
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("clientNameWithPAN", fragment.getBinding().countryDropdown.getText());
                            UserSession userSession9 = fragment.session;
                            if (userSession9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession9 = null;
                            }
                            jSONObject2.put("uid", SessionUtils.getInvestorUid(userSession9));
                            jSONObject.put("selectedInvestor", jSONObject2);
                        }
                        Context context = fragment.requireContext();
                        UserSession userSession10 = fragment.session;
                        if (userSession10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession10 = null;
                        }
                        // The handlers fill the same four slots as the issuer request: progress,
                        // the reply, the error and the status code. They are
                        // ProgressOrErrorHandler, ProfileResponseHandler, OrderCallbackHandler in
                        // mode 1 and InvestmentTypeHandler, each holding the fragment.
                        new ApiClient(context, userSession10).postJson(str, jSONObject, new ProgressOrErrorHandler(fragment, 0), new ProfileResponseHandler(fragment, 0), new OrderCallbackHandler(1, fragment), new InvestmentTypeHandler(fragment, 0));
                        return;
                    }
                    // On a validation failure the scroll container jumps to the top (33 is
                    // View.FOCUS_UP) and focus leaves countryDropdown, so the upper fields and
                    // their errors come into view.
                    fragment.getBinding().scrollContainer.fullScroll(33);
                    fragment.getBinding().countryDropdown.clearFocus();
                    return;
                }
                default: {
                    PaymentBottomSheet sheet = (PaymentBottomSheet) this.target;
                    BaseLoginFormBinding baseLoginFormBinding = sheet.binding;
                    // binding is late-initialised on the sheet and throws if read before it is
                    // set.
                    if (baseLoginFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Acts only while the NEFT radio is checked: UPI and net banking are unchecked
                    // so one mode stays selected, then the sheet records "neft". Otherwise the
                    // click is ignored.
                    if (baseLoginFormBinding.neftRadio.isChecked()) {
                        BaseLoginFormBinding baseLoginFormBinding2 = sheet.binding;
                        if (baseLoginFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseLoginFormBinding2.upiRadio.setChecked(false);
                        BaseLoginFormBinding baseLoginFormBinding3 = sheet.binding;
                        if (baseLoginFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseLoginFormBinding3.netBankingRadio.setChecked(false);
                        sheet.selectPaymentMode("neft");
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

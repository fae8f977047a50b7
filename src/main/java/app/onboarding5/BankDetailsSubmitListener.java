/*
 * Validates the bank details form when its submit control is clicked and, if every check passes,
 * turns the field values into a bank JSON payload and sends it. There are two sets of checks. The
 * stricter set runs when noValue equals "Y" ignoring case, and adds case, amount and end-date
 * checks plus mandate fields. Otherwise only the code field, its length and the account number are
 * checked. The session's bank type then picks the payload shape: types "1" and "2" go to the
 * activity's saveBankDetailsType1 or saveBankDetailsType2, while other types in the non-mandate
 * path post a Volley request directly.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.listeners.SaveBankSuccessListener;
import app.onboarding.InflaterUtils;
import app.onboarding.TextFieldUtil;
import app.onboarding.TextMatchUtil;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankDetailsSubmitListener implements View.OnClickListener {
    /**
     * Fragment that supplies every input read here: the view binding, the session user, the
     * selected codes and labels, and both activity references.
     */
    public final BankDetailsFragment fragment;

    public BankDetailsSubmitListener(BankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any Throwable from the steps below reaches the outer catch and is rethrown unchanged,
        // including the checked JSONException from put and the ParseException from date parsing.
        try {
            BankDetailsFragment fragment = this.fragment;
            // Validation is skipped entirely when there is no user or the onboarding step is not 3
            // (the bank step; NextStepClickListener sets it to edit a saved one). The fragment's
            // arguments go to the listener as result 4, and nothing happens if there is no listener.
            if (fragment.user == null || fragment.user.getStep() != 3) {
                // The skip path reports through the listener field, while every save below goes
                // through the separate onBoardingActivity field.
                OnBoardingActivity onBoardingActivity = fragment.listener;
                if (onBoardingActivity != null) {
                    onBoardingActivity.onResult(4, fragment.getArguments());
                    return;
                } else {
                    return;
                }
            }
            // noValue is also sent as createMandate, so "Y", "y" or any other casing selects the
            // stricter path with amount and date fields; any other value, including null, falls
            // through to the shorter checks further down.
            if (StringsKt.equals(fragment.noValue, "Y", true)) {
                // Checks run in a fixed order, and each failure shows one message and returns, so
                // only the first problem is reported; an empty code field triggers
                // showTertiaryMessage.
                if (TextMatchUtil.textEquals(fragment.binding.panInput, "")) {
                    fragment.showTertiaryMessage();
                    return;
                }
                Editable text = fragment.binding.panInput.getText();
                Intrinsics.checkNotNull(text);
                String ifscCode = text.toString();
                // A lowercase letter anywhere rejects the code, even in an otherwise well-formed
                // 11-character entry; digits and uppercase letters pass, and the failure shows the
                // pin-case message in the subtitle view.
                for (int i = 0; i < ifscCode.length(); i++) {
                    if (Character.isLowerCase(ifscCode.charAt(i))) {
                        fragment.binding.subtitleText.setText(fragment.getMessage(R.string.msg_pin_case));
                        fragment.binding.subtitleText.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                Editable text2 = fragment.binding.panInput.getText();
                Intrinsics.checkNotNull(text2);
                String ifscCode2 = text2.toString();
                for (int i2 = 0; i2 < ifscCode2.length(); i2++) {
                    if (Character.isLowerCase(ifscCode2.charAt(i2))) {
                        fragment.binding.subtitleText.setText(fragment.getMessage(R.string.msg_pin_case));
                        fragment.binding.subtitleText.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // The code must be exactly 11 characters as InflaterUtils.textLength counts them;
                // a 10- or 12-character entry shows showSecondaryMessage and stops.
                if (InflaterUtils.textLength(fragment.binding.panInput) != 11) {
                    fragment.showSecondaryMessage();
                    return;
                }
                // nameEdit holds the account number, which is sent as accountNo below; empty text
                // shows showPrimaryMessage.
                if (TextMatchUtil.textEquals(fragment.binding.nameEdit, "")) {
                    fragment.showPrimaryMessage();
                    return;
                }
                // The amount check compares the raw text only, so "" and "0" are rejected but "00"
                // or "0.0" pass; the other error and title views are hidden so that only the
                // amount error shows.
                if (TextMatchUtil.textEquals(fragment.binding.dateInput.amountInput, "") || TextMatchUtil.textEquals(fragment.binding.dateInput.amountInput, "0")) {
                    fragment.binding.dateInput.amountError.setText(fragment.getAppContext().getString(R.string.amount_message));
                    fragment.binding.dateInput.amountError.setVisibility(View.VISIBLE);
                    fragment.binding.subtitleText.setVisibility(View.INVISIBLE);
                    fragment.binding.titleText.setVisibility(View.INVISIBLE);
                    fragment.binding.dateInput.toDateError.setVisibility(View.INVISIBLE);
                    return;
                }
                // An end date is required unless the open-ended option is checked
                if (!fragment.binding.dateInput.noEndDateCheck.isChecked() && String.valueOf(fragment.binding.dateInput.toDateInput.getText()).equals("")) {
                    // Mirrors the amount error: the end-date error becomes visible while the
                    // subtitle, the title and the amount error are hidden.
                    fragment.binding.dateInput.toDateError.setText(fragment.getAppContext().getString(2131952399));
                    fragment.binding.dateInput.toDateError.setVisibility(View.VISIBLE);
                    fragment.binding.subtitleText.setVisibility(View.INVISIBLE);
                    fragment.binding.titleText.setVisibility(View.INVISIBLE);
                    fragment.binding.dateInput.amountError.setVisibility(View.INVISIBLE);
                    return;
                }
                // Bank type "1" sends the full branch details read from locationInput, a fixed
                // proof text and the mandate fields, all under the single key bank1.
                if (Intrinsics.areEqual(SessionUtils.getBankType(fragment.user), "1")) {
                    JSONObject banks = new JSONObject();
                    JSONObject jSONObject4 = new JSONObject();
                    jSONObject4.put("accountType", fragment.accountTypeCode);
                    jSONObject4.put("accountNo", StringsKt.trim(String.valueOf(fragment.binding.nameEdit.getText())).toString());
                    jSONObject4.put("defaultBankFlag", "Y");
                    jSONObject4.put("bankName", StringsKt.trim(fragment.binding.locationInput.bankName.getText().toString()).toString());
                    TextFieldUtil.putTrimmedText(fragment.binding.panInput, jSONObject4, "ifscCode");
                    jSONObject4.put("bankCode", fragment.serviceCode);
                    jSONObject4.put("branchName", StringsKt.trim(fragment.binding.locationInput.branchName.getText().toString()).toString());
                    jSONObject4.put("bankAddr", StringsKt.trim(fragment.binding.locationInput.bankAddress.getText().toString()).toString());
                    jSONObject4.put("proofOfAccount", "Original cancelled cheque");
                    jSONObject4.put("createMandate", fragment.noValue);
                    jSONObject4.put("uc", fragment.yesValue);
                    TextFieldUtil.putTrimmedText(fragment.binding.dateInput.holderNameInput, jSONObject4, "bankHolderName");
                    // amount is stored as the field's Editable object rather than as a string,
                    // unlike the trimmed text fields around it.
                    jSONObject4.put("amount", fragment.binding.dateInput.amountInput.getText());
                    TextFieldUtil.putTrimmedText(fragment.binding.dateInput.holderName1Input, jSONObject4, "bankHolderName1");
                    TextFieldUtil.putTrimmedText(fragment.binding.dateInput.holderName2Input, jSONObject4, "bankHolderName2");
                    String fromDateText = String.valueOf(fragment.binding.dateInput.fromDateInput.getText());
                    String toDateText = String.valueOf(fragment.binding.dateInput.toDateInput.getText());
                    // Dates are entered as day-month-year and sent as year-month-day with an en-IN
                    // locale; the start date is always parsed, so an empty or malformed start date
                    // throws ParseException, which the outer catch rethrows.
                    String fromDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).parse(fromDateText));
                    // An empty end date can only reach this point when the open-ended checkbox is
                    // checked, and it is sent as an empty string instead of being parsed.
                    String toDate = toDateText.equals("") ? "" : new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).parse(toDateText));
                    jSONObject4.put("fromDate", fromDate);
                    jSONObject4.put("toDate", toDate);
                    banks.put("bank1", jSONObject4);
                    // If the fragment has no activity reference, the payload is built and then
                    // dropped without any message.
                    OnBoardingActivity onBoardingActivity3 = fragment.onBoardingActivity;
                    if (onBoardingActivity3 != null) {
                        onBoardingActivity3.saveBankDetailsType1(fragment.clientId, banks);
                        return;
                    }
                    return;
                }
                // Bank type "2" differs from type "1": the bank name comes from phoneEdit, the
                // code goes under neftOrIfscCode, no branch, address or proof is sent, and the
                // display labels for the account type and the mandate choice are added.
                if (Intrinsics.areEqual(SessionUtils.getBankType(fragment.user), "2")) {
                    JSONObject banks = new JSONObject();
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("accountType", fragment.accountTypeCode);
                    jSONObject2.put("accountNo", StringsKt.trim(String.valueOf(fragment.binding.nameEdit.getText())).toString());
                    jSONObject2.put("defaultBankFlag", "Y");
                    TextFieldUtil.putTrimmedText(fragment.binding.phoneEdit, jSONObject2, "bankName");
                    TextFieldUtil.putTrimmedText(fragment.binding.panInput, jSONObject2, "neftOrIfscCode");
                    jSONObject2.put("createMandate", fragment.noValue);
                    jSONObject2.put("uc", fragment.yesValue);
                    TextFieldUtil.putTrimmedText(fragment.binding.dateInput.holderNameInput, jSONObject2, "bankHolderName");
                    jSONObject2.put("amount", fragment.binding.dateInput.amountInput.getText());
                    TextFieldUtil.putTrimmedText(fragment.binding.dateInput.holderName1Input, jSONObject2, "bankHolderName1");
                    TextFieldUtil.putTrimmedText(fragment.binding.dateInput.holderName2Input, jSONObject2, "bankHolderName2");
                    String fromDateText = String.valueOf(fragment.binding.dateInput.fromDateInput.getText());
                    String toDateText = String.valueOf(fragment.binding.dateInput.toDateInput.getText());
                    String fromDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).parse(fromDateText));
                    String toDate = toDateText.equals("") ? "" : new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).parse(toDateText));
                    jSONObject2.put("fromDate", fromDate);
                    jSONObject2.put("toDate", toDate);
                    jSONObject2.put("accountTypeLabel", fragment.savingLabel);
                    jSONObject2.put("createMandateLabel", fragment.noLabel);
                    banks.put("bank1", jSONObject2);
                    OnBoardingActivity onBoardingActivity2 = fragment.onBoardingActivity;
                    if (onBoardingActivity2 != null) {
                        onBoardingActivity2.saveBankDetailsType2(fragment.clientId, banks);
                        return;
                    }
                    return;
                }
                // A bank type other than "1" or "2" ends the mandate path after validation without
                // saving or showing anything.
                return;
            }
            // Without a mandate, only the code's presence and length and the account number are
            // checked; lowercase letters, the amount and the dates are not examined.
            if (TextMatchUtil.textEquals(fragment.binding.panInput, "")) {
                fragment.showTertiaryMessage();
                return;
            }
            if (InflaterUtils.textLength(fragment.binding.panInput) != 11) {
                fragment.showSecondaryMessage();
                return;
            }
            if (TextMatchUtil.textEquals(fragment.binding.nameEdit, "")) {
                fragment.showPrimaryMessage();
                return;
            }
            // jSONObject5 is filled by whichever of the three branches below matches the bank
            // type.
            JSONObject jSONObject5 = new JSONObject();
            String bankType = SessionUtils.getBankType(fragment.user);
            // Type "1" sends the same branch and proof fields as the mandate version, but no uc,
            // holder, amount or date fields.
            if (Intrinsics.areEqual(bankType, "1")) {
                JSONObject banks = new JSONObject();
                jSONObject5.put("accountType", fragment.accountTypeCode);
                jSONObject5.put("accountNo", StringsKt.trim(String.valueOf(fragment.binding.nameEdit.getText())).toString());
                jSONObject5.put("defaultBankFlag", "Y");
                jSONObject5.put("bankName", StringsKt.trim(fragment.binding.locationInput.bankName.getText().toString()).toString());
                TextFieldUtil.putTrimmedText(fragment.binding.panInput, jSONObject5, "ifscCode");
                jSONObject5.put("bankCode", fragment.serviceCode);
                jSONObject5.put("branchName", StringsKt.trim(fragment.binding.locationInput.branchName.getText().toString()).toString());
                jSONObject5.put("bankAddr", StringsKt.trim(fragment.binding.locationInput.bankAddress.getText().toString()).toString());
                jSONObject5.put("proofOfAccount", "Original cancelled cheque");
                jSONObject5.put("createMandate", fragment.noValue);
                banks.put("bank1", jSONObject5);
                OnBoardingActivity onBoardingActivity4 = fragment.onBoardingActivity;
                if (onBoardingActivity4 != null) {
                    onBoardingActivity4.saveBankDetailsType1(fragment.clientId, banks);
                    return;
                }
                return;
            }
            // Type "2" likewise keeps its phoneEdit bank name, its neftOrIfscCode key and its
            // labels, but drops the mandate-only fields.
            if (Intrinsics.areEqual(bankType, "2")) {
                JSONObject banks = new JSONObject();
                jSONObject5.put("accountType", fragment.accountTypeCode);
                jSONObject5.put("accountNo", StringsKt.trim(String.valueOf(fragment.binding.nameEdit.getText())).toString());
                jSONObject5.put("defaultBankFlag", "Y");
                TextFieldUtil.putTrimmedText(fragment.binding.phoneEdit, jSONObject5, "bankName");
                TextFieldUtil.putTrimmedText(fragment.binding.panInput, jSONObject5, "neftOrIfscCode");
                jSONObject5.put("createMandate", fragment.noValue);
                jSONObject5.put("accountTypeLabel", fragment.savingLabel);
                jSONObject5.put("createMandateLabel", fragment.noLabel);
                banks.put("bank1", jSONObject5);
                OnBoardingActivity onBoardingActivity5 = fragment.onBoardingActivity;
                if (onBoardingActivity5 != null) {
                    onBoardingActivity5.saveBankDetailsType2(fragment.clientId, banks);
                    return;
                }
                return;
            }
            // Any other bank type sends the account inside a JSON array, with different key names
            // such as accType, accNo and defaultAccountFlag, and posts it here directly instead of
            // through an activity save method.
            JSONArray banks = new JSONArray();
            TextFieldUtil.putTrimmedText(fragment.binding.panInput, jSONObject5, "ifscCode");
            jSONObject5.put("bankCode", fragment.serviceCode);
            jSONObject5.put("accType", fragment.accountTypeCode);
            jSONObject5.put("accNo", StringsKt.trim(String.valueOf(fragment.binding.nameEdit.getText())).toString());
            jSONObject5.put("defaultAccountFlag", "Y");
            jSONObject5.put("micrCode", fragment.remarks);
            // proofTypeCode must be a decimal integer string; otherwise Integer.parseInt throws
            // NumberFormatException, which escapes through the outer catch.
            jSONObject5.put("proof", Integer.parseInt(fragment.proofTypeCode));
            jSONObject5.put("bankName", fragment.pendingValue);
            banks.put(jSONObject5);
            OnBoardingActivity onBoardingActivity6 = fragment.onBoardingActivity;
            // With no activity reference nothing is sent; the session must be non-null, or
            // checkNotNull throws before any request is built.
            if (onBoardingActivity6 != null) {
                String clientId = fragment.clientId;
                UserSession session = onBoardingActivity6.session;
                Intrinsics.checkNotNull(session);
                // The request is sent only when AppUtils.isRestricted returns false and the
                // session's user flag is not "1"; otherwise the click ends silently, without a
                // progress indicator.
                if (!AppUtils.isRestricted(onBoardingActivity6, session) && !Intrinsics.areEqual(SessionUtils.getUserFlag(onBoardingActivity6.session), "1")) {
                    // The progress indicator is shown before the request is built, so it is
                    // already visible if building or queueing fails in the inner catch.
                    onBoardingActivity6.progressHelper.show(R.drawable.progress_loader, onBoardingActivity6, "Saving your Bank details...");
                    String domain = onBoardingActivity6.domain;
                    UserSession session2 = onBoardingActivity6.session;
                    Intrinsics.checkNotNull(session2);
                    // The endpoint URL joins the https scheme, the activity's domain, the
                    // session's URL path and the save-bank endpoint constant.
                    String url = UrlBuilder.concat("https://", domain, session2.getUrlPath(), ApiUrls.SAVE_BANK_DETAILS);
                    try {
                        JSONObject requestBody = new JSONObject();
                        // The body always carries stepNo 4, a canid, the banks array and the
                        // selected user from the session.
                        requestBody.put("stepNo", 4);
                        // TextUtils.isEmpty treats null and "" alike, so a missing clientId falls
                        // back to the activity's mIInid as the canid.
                        if (!TextUtils.isEmpty(clientId)) {
                            requestBody.put("canid", clientId);
                        } else {
                            requestBody.put("canid", onBoardingActivity6.mIInid);
                        }
                        requestBody.put("banks", banks);
                        requestBody.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity6.session));
                        // The success and error listeners are both bound to the activity, so the
                        // response is handled there rather than in this fragment.
                        SaveBankSuccessListener successListener = new SaveBankSuccessListener(onBoardingActivity6);
                        BankUploadErrorListener errorListener = new BankUploadErrorListener(onBoardingActivity6);
                        Request<?> request = new SaveBankRequest(url, requestBody, onBoardingActivity6, successListener, errorListener);
                        request.setRetryPolicy(new SessionExpiryFragmentCallback(0, onBoardingActivity6));
                        // Submits share the screen's one request queue. Turning caching off means
                        // the response is never served from or stored in Volley's cache.
                        RequestQueue queue = fragment.sharedQueue(onBoardingActivity6);
                        request.setShouldCache(false);
                        queue.add(request);
                    } catch (Exception e) {
                        // Failures while building or queueing the request are ignored
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the method end without a return, and the caller receives the original throwable
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JSON building and date parsing without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check at run time, so any Throwable, checked
        // or not, is thrown as itself.
        throw (T) thrown;
    }
}

/*
 * One click listener shared by four screens: kind picks the behaviour and owner must be the
 * matching screen object. Kind 0 with a FactSheetActivity checks storage permission and loads the
 * NAV graph. Kind 1 with an AddBankActivity validates the bank form, adds the new bank to the
 * activity's banks object and posts all banks to the server. Kind 2 with a PreSignatureActivity
 * acts as back, and any other kind with a GoalFormFragment validates the goal form and submits it.
 * A kind paired with another owner type fails at the cast with ClassCastException.
 */
package app.factsheet.ui;

import app.bank.callbacks.AddBankJsonRequest;
import app.bank.callbacks.GenericResponseListener;
import app.bank.callbacks.SessionExpiryErrorHandler;
import app.broker.amount.ViewHelper;
import app.callbacks2.DispatchCallback;
import app.databinding.AbstractProfileFormBinding;
import app.databinding.ActivityAddBankBinding;
import app.goal.GoalFormFragment;
import kotlin.jvm.internal.Ref;
import app.logging.Logger2;
import timber.log.Timber;
import app.onboarding4.JsonFieldUtil;
import app.progress.ProgressHelper;
import text.StringUtils2;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own cases; every other value goes to the goal form branch.
     */
    public final int kind;
    /**
     * Untyped so that one class can serve every branch; each case casts it to the type that branch
     * needs.
     */
    public final Object owner;

    public MultiActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FactSheetActivity factSheetActivity = (FactSheetActivity) owner;
                // Above API 29 the write-storage check is skipped. On older versions the graph
                // loads only when WRITE_EXTERNAL_STORAGE is granted (0 is PERMISSION_GRANTED).
                if (Build.VERSION.SDK_INT > 29
                        || ContextCompat.checkSelfPermission(factSheetActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // The scheme id and the activity's startDate are the first two arguments;
                    // despite the local names, neither holds a fund code.
                    String fundCode = factSheetActivity.getSchemeId();
                    String fundCode2 = factSheetActivity.startDate;
                    Date today = new Date();
                    // Today's date in yyyy-MM-dd form, with an Indian English locale, becomes the
                    // third argument, so the graph runs from the activity's startDate up to today.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                    String startDate = sdf.format(today);
                    Intrinsics.checkNotNullExpressionValue(startDate, "format(...)");
                    factSheetActivity.fetchNavGraph(fundCode, fundCode2, startDate);
                    return;
                }
                // The first permission in the list that is not granted triggers one request for
                // the whole list under request code 11, which tags this request in the permission
                // result.
                String[] permissions = AppUtils.getStoragePermissions();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(factSheetActivity, permission) != 0) {
                        factSheetActivity.requestPermissions(permissions, 11);
                        return;
                    }
                }
                // Reached only when every listed permission reports granted although the
                // write-storage check failed; it only logs and does not load the graph.
                Timber.w("storage permission still missing after it was granted");
                return;
            }
            case 1: {
                // Each check below runs only when all earlier ones passed, so message ends up
                // holding the first failure, or stays empty when everything passes.
                String message;
                AddBankActivity addBankActivity = (AddBankActivity) owner;
                ActivityAddBankBinding activityAddBankBinding = addBankActivity.binding;

                if (activityAddBankBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trace: an empty IFSC gives "Please enter IFSC Code"; a 10-character IFSC gives
                // "Please enter valid IFSC Code"; exactly 11 characters with ifscVerified false
                // gives the no-data message.
                if (ViewHelper.getTextLength(activityAddBankBinding.etIfscCode) == 0) {
                    message = "Please enter IFSC Code";
                } else {
                    ActivityAddBankBinding activityAddBankBinding2 = addBankActivity.binding;
                    if (activityAddBankBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 11 is the only IFSC length accepted; any other non-zero length fails.
                    if (ViewHelper.getTextLength(activityAddBankBinding2.etIfscCode) == 11) {
                        if (!addBankActivity.ifscVerified) {
                            message = "No data found against enter ifsc";
                        } else {
                            ActivityAddBankBinding activityAddBankBinding3 = addBankActivity.binding;
                            if (activityAddBankBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (ViewHelper.getTextLength(activityAddBankBinding3.etAccountNo) == 0) {
                                message = addBankActivity.getString(R.string.enter_account_no);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            } else {
                                // The duplicate check compares the accountNo field of each saved
                                // entry with the entered number.
                                ActivityAddBankBinding activityAddBankBinding4 = addBankActivity.binding;
                                if (activityAddBankBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The search covers the banks already held in
                                // addBankActivity.banks, including an entry added by an earlier
                                // tap in this listener.
                                if (hasAccountNo(addBankActivity.banks, String.valueOf(activityAddBankBinding4.etAccountNo.getText()))) {
                                    message = "Account number already exists";
                                } else {
                                    ActivityAddBankBinding activityAddBankBinding5 = addBankActivity.binding;
                                    if (activityAddBankBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Branch and address are compared with "" without trimming, so
                                    // a field holding only spaces passes.
                                    if (String.valueOf(activityAddBankBinding5.etBranchName.getText()).equals("")) {
                                        message = "Please enter Branch";
                                    } else {
                                        ActivityAddBankBinding activityAddBankBinding6 = addBankActivity.binding;
                                        if (activityAddBankBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (String.valueOf(activityAddBankBinding6.etBankAddress.getText()).equals("")) {
                                            message = "Please enter Address";
                                        } else if (addBankActivity.accountTypePosition == -1) {
                                            message = addBankActivity.getResources().getString(R.string.select_bank_account_type);
                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        } else {
                                            ActivityAddBankBinding activityAddBankBinding7 = addBankActivity.binding;
                                            if (activityAddBankBinding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // An upload label still reading "No file Uploaded"
                                            // means no cheque was chosen; the text must match
                                            // exactly the label the activity sets.
                                            message = Intrinsics.areEqual(activityAddBankBinding7.tvFileName.getText().toString(), "No file Uploaded") ? "Please upload Cancelled Cheque" : "";
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        message = "Please enter valid IFSC Code";
                    }
                }
                // Any failure stops here with an alert dialog, and banks is left unchanged.
                if (!message.equals("")) {
                    AppApplication appApplication = addBankActivity.appApplication;
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.showAlertDialog(addBankActivity, "Failed", message, "message");
                    return;
                }
                // The current number of entries picks the key for the new one: 0 gives bank1, 1
                // gives bank2, and so on up to 4, which gives bank5. Example: two saved banks give
                // length 2, so the new entry goes under bank3.
                int length = addBankActivity.banks.length();
                try {
                    JSONObject bankJson = new JSONObject();
                    ActivityAddBankBinding activityAddBankBinding8 = addBankActivity.binding;
                    if (activityAddBankBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Account number, address and IFSC are copied from their fields through
                    // JsonFieldUtil.putText; the other values are put in directly.
                    JsonFieldUtil.putText(activityAddBankBinding8.etAccountNo, bankJson, "accountNo");
                    bankJson.put("accountType", addBankActivity.accountType);
                    ActivityAddBankBinding activityAddBankBinding9 = addBankActivity.binding;
                    if (activityAddBankBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    JsonFieldUtil.putText(activityAddBankBinding9.etBankAddress, bankJson, "bankAddr");
                    bankJson.put("bankCode", addBankActivity.bankCode);
                    ActivityAddBankBinding activityAddBankBinding10 = addBankActivity.binding;
                    if (activityAddBankBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bankJson.put("bankName", activityAddBankBinding10.tvBankName.getText().toString());
                    ActivityAddBankBinding activityAddBankBinding11 = addBankActivity.binding;
                    if (activityAddBankBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bankJson.put("branchName", String.valueOf(activityAddBankBinding11.etBranchName.getText()));
                    // A bank added here is always sent as non-default.
                    bankJson.put("defaultBankFlag", "N");
                    ActivityAddBankBinding activityAddBankBinding12 = addBankActivity.binding;
                    if (activityAddBankBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    JsonFieldUtil.putText(activityAddBankBinding12.etIfscCode, bankJson, "ifscCode");
                    ActivityAddBankBinding activityAddBankBinding13 = addBankActivity.binding;
                    if (activityAddBankBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // image carries the file name shown in the upload label.
                    bankJson.put("image", activityAddBankBinding13.tvFileName.getText().toString());
                    bankJson.put("proofOfAccount", "Original cancelled cheque");
                    if (length != 0) {
                        if (length == 1) {
                            addBankActivity.banks.put("bank2", bankJson);
                        } else if (length == 2) {
                            addBankActivity.banks.put("bank3", bankJson);
                        } else if (length == 3) {
                            addBankActivity.banks.put("bank4", bankJson);
                        } else if (length != 4) {
                            ActivityAddBankBinding activityAddBankBinding14 = addBankActivity.binding;
                            if (activityAddBankBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MaterialButton materialButton = activityAddBankBinding14.btnAddBank;
                            Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddBank");
                            AppUtils.showInfoSnackbar(materialButton, "Limit exceeded", addBankActivity);
                            return;
                        } else {
                            addBankActivity.banks.put("bank5", bankJson);
                        }
                    } else {
                        addBankActivity.banks.put("bank1", bankJson);
                    }
                } catch (JSONException e) {
                    // A JSON error while building the entry is rethrown unchecked and is not
                    // caught anywhere in this listener.
                    throw new RuntimeException(e);
                }
                // The new entry is already in banks by this point. If the code returns early
                // below, the entry stays there, and a later tap then fails the duplicate check.
                UserSession session = addBankActivity.session;
                Intrinsics.checkNotNull(session);
                // No request is sent when checkReAuth returns true or the session's access flag is
                // "1"; neither case shows progress.
                if (AppUtils.checkReAuth(addBankActivity, session) || Intrinsics.areEqual(SessionUtils.getAccessFlag(addBankActivity.session), "1")) {
                    return;
                }
                // Progress is shown before the request is built.
                ProgressHelper.show(addBankActivity);
                // The Ref holder lets the URL assigned below reach AddBankJsonRequest, which
                // receives the holder rather than a string.
                Ref.ObjectRef urlHolder = new Ref.ObjectRef();
                urlHolder.element = "";
                try {
                    JSONObject requestJson = new JSONObject();
                    // The body carries every bank, not only the new one, together with nseid and
                    // the selected user.
                    requestJson.put("banks", addBankActivity.banks);
                    requestJson.put("nseid", addBankActivity.nseId);
                    requestJson.put("selectedUser", SessionUtils.getSelectedUser(addBankActivity.session));
                    UserSession session2 = addBankActivity.session;
                    Intrinsics.checkNotNull(session2);
                    String domainName = session2.getDomainName();
                    UserSession session3 = addBankActivity.session;
                    Intrinsics.checkNotNull(session3);
                    // The scheme, the session's domain name, its API path and ADD_BANK are joined
                    // with no separator, so each part must carry its own slashes.
                    urlHolder.element = "https://" + domainName + session3.getApiPath() + ApiUrls.ADD_BANK;
                    // The success listener and error listener are both bound to the activity, with
                    // kinds 0 and 1 respectively.
                    GenericResponseListener listener = new GenericResponseListener(0, addBankActivity);
                    DispatchCallback errorListener = new DispatchCallback(1, addBankActivity);
                    Request<?> request = new AddBankJsonRequest(urlHolder, requestJson, addBankActivity, listener, errorListener);
                    // The retry policy is replaced with a SessionExpiryErrorHandler bound to the
                    // activity.
                    request.setRetryPolicy(new SessionExpiryErrorHandler(addBankActivity));
                    // A fresh queue is built on each tap; a null stack lets Volley pick its
                    // default HTTP stack, and newRequestQueue starts the queue.
                    RequestQueue queue = Volley.newRequestQueue(addBankActivity, null);
                    request.setShouldCache(false);
                    // The queue is stopped as soon as its one request finishes, so its threads do
                    // not outlive the request.
                    queue.addRequestFinishedListener(finished -> queue.stop());
                    queue.add(request);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 2: {
                ((PreSignatureActivity) owner).onBackPressed();
                return;
            }
            default: {
                GoalFormFragment goalFormFragment = (GoalFormFragment) owner;
                CharSequence charSequence = null;
                // Retirement goals check the fields of the included section. Every path inside
                // returns, so the general checks below run only for other goals.
                if (goalFormFragment.isRetirementGoal) {
                    Editable text = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etStopWorkingAge.getText();
                    // A field counts as empty after trimming; each failure shows a toast and stops
                    // the submit.
                    if (TextUtils.isEmpty(text != null ? StringUtils2.trim(text) : null)) {
                        AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.required_age_when_stop_working)));
                        return;
                    }
                    Editable text2 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etStartedAge.getText();
                    if (TextUtils.isEmpty(text2 != null ? StringUtils2.trim(text2) : null)) {
                        AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.required_age_when_get_started)));
                        // Both ages are parsed as whole numbers, so text that is not an integer
                        // throws NumberFormatException here. Example: stop-working age 60 and
                        // started age 55 give 55 < 60 and show the error; 60 and 60 pass.
                        return;
                    } else if (Integer.parseInt(String.valueOf(((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etStartedAge.getText())) < Integer.parseInt(String.valueOf(((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etStopWorkingAge.getText()))) {
                        AppUtils2.showToastIfAttached(goalFormFragment, goalFormFragment.getString(R.string.age_when_got_started_more_the_top_age));
                        return;
                    } else {
                        Editable text3 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etInsuranceYears.getText();
                        if (TextUtils.isEmpty(text3 != null ? StringUtils2.trim(text3) : null)) {
                            AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.required_years_of_insurance_coverage)));
                            return;
                        }
                        Editable text4 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etDesiredCorpus.getText();
                        if (TextUtils.isEmpty(text4 != null ? StringUtils2.trim(text4) : null)) {
                            AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.desired_corpus_required)));
                            return;
                        }
                        Editable text5 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etMonthlyIncome.getText();
                        if (TextUtils.isEmpty(text5 != null ? StringUtils2.trim(text5) : null)) {
                            AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.desired_monthly_income_required)));
                            return;
                        }
                        Editable text6 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etCurrentCorpus.getText();
                        if (TextUtils.isEmpty(text6 != null ? StringUtils2.trim(text6) : null)) {
                            AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.current_corpus_required)));
                            return;
                        }
                        Editable text7 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etMonthlyExpense.getText();
                        if (TextUtils.isEmpty(text7 != null ? StringUtils2.trim(text7) : null)) {
                            AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.current_monthly_expense_required)));
                            return;
                        } else if (Integer.parseInt(String.valueOf(((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etCurrentCorpus.getText())) > 100) {
                            AppUtils2.showToastIfAttached(goalFormFragment, "Must be less then 100");
                            return;
                        } else {
                            Editable text8 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etInflationRate.getText();
                            if (TextUtils.isEmpty(text8 != null ? StringUtils2.trim(text8) : null)) {
                                AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.expected_inflation_rate_required)));
                                return;
                            }
                            Editable text9 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).includedSection.etMedicalExpense.getText();
                            // A filled medical expense is the last retirement check; this is the
                            // only submit point on the retirement path.
                            if (!TextUtils.isEmpty(text9 != null ? StringUtils2.trim(text9) : charSequence)) {
                                goalFormFragment.submitGoal();
                                return;
                            } else {
                                AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.desired_monthly_medical_expenses_required)));
                                return;
                            }
                        }
                    }
                }
                // For other goals, age, medical expense, date and value must each be non-empty,
                // checked in that order.
                Editable text10 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).etAge.getText();
                if (TextUtils.isEmpty(text10 != null ? StringUtils2.trim(text10) : null)) {
                    AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.required_age)));
                    return;
                }
                Editable text11 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).etMedicalExpense.getText();
                if (TextUtils.isEmpty(text11 != null ? StringUtils2.trim(text11) : null)) {
                    AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.desired_monthly_medical_expenses_required)));
                    return;
                }
                Editable text12 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).etDate.getText();
                if (TextUtils.isEmpty(text12 != null ? StringUtils2.trim(text12) : null)) {
                    AppUtils2.showToastIfAttached(goalFormFragment, "Date required");
                    return;
                }
                Editable text13 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).etValue.getText();
                if (TextUtils.isEmpty(text13 != null ? StringUtils2.trim(text13) : null)) {
                    AppUtils2.showToastIfAttached(goalFormFragment, "Required");
                    return;
                }
                Editable text14 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).etDesiredCorpus.getText();
                if (TextUtils.isEmpty(text14 != null ? StringUtils2.trim(text14) : null)) {
                    AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(goalFormFragment.requireContext().getString(R.string.desired_corpus_required)));
                    return;
                } else if (Integer.parseInt(String.valueOf(((AbstractProfileFormBinding) goalFormFragment.getBinding()).etDesiredCorpus.getText())) > 100) {
                    AppUtils2.showToastIfAttached(goalFormFragment, "Must be less then 100");
                    return;
                } else {
                    Editable text15 = ((AbstractProfileFormBinding) goalFormFragment.getBinding()).etRate.getText();
                    if (TextUtils.isEmpty(text15 != null ? StringUtils2.trim(text15) : charSequence)) {
                        AppUtils2.showToastIfAttached(goalFormFragment, "Required");
                        return;
                    } else if (Integer.parseInt(String.valueOf(((AbstractProfileFormBinding) goalFormFragment.getBinding()).etRate.getText())) > 100) {
                        AppUtils2.showToastIfAttached(goalFormFragment, "Must be less then 100");
                        return;
                    } else {
                        goalFormFragment.submitGoal();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Walks every key of banks and returns true at the first entry whose accountNo equals
     * accountNo exactly, case and spaces included. Values that are not JSON objects are skipped,
     * and an empty banks gives false.
     */
    private static boolean hasAccountNo(JSONObject banks, String accountNo) {
        Iterator<String> keys = banks.keys();
        while (keys.hasNext()) {
            JSONObject bank = banks.optJSONObject(keys.next());
            if (bank != null && accountNo.equals(bank.optString("accountNo"))) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Handles the save click on the bank details form and a confirmation click on Dialog2, chosen by
 * kind. For kind 0 it checks the form in a fixed order and stops at the first failure. It then
 * either rewrites branchDetails in place, when that object already has an ifscCode key, or builds
 * a new account JSONObject. Both paths put the result into the fragment's bankList, push the list
 * to bankAdapter and call clearFields. Other kinds show a one-button dialog, and checked
 * exceptions from JSONObject.put leave onClick unchanged through rethrowUnchecked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.client.profile.Dialog2;
import app.portfolio.DismissListener;
import app.databinding.AbstractBankDetailBinding;
import app.onboarding.JsonFieldUtils;
import app.onboarding4.JsonFieldUtil;
import app.broker.amount.ViewHelper;
import text.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.utils.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * One click handler shared by two screens, chosen by kind. 0 validates the bank form on
 * BankAccountDetailsFragment and then adds or updates an account. Any other value shows a
 * confirmation dialog on Dialog2. The fragment passed in must match the tag, or the cast fails.
 */
public final class BankAccountClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick. 0 runs the bank form path, and every other value, negative ones
     * included, runs the dialog path. It is fixed at construction, so one listener always takes
     * the same branch.
     */
    public final int kind;
    /**
     * Stored as BaseFragment and cast only on click. A fragment that does not match kind still
     * constructs fine and fails later with ClassCastException inside onClick.
     */
    public final BaseFragment fragment;

    public BankAccountClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    // The cast runs on every click and needs a BrokerAccountDetailsFragment, whose
                    // binding, form fields and bankList this branch reads and changes.
                    BrokerAccountDetailsFragment bankAccountDetailsFragment = (BrokerAccountDetailsFragment) this.fragment;
                    AbstractBankDetailBinding abstractBankDetailBinding = bankAccountDetailsFragment.binding;
                    // A null binding makes Intrinsics throw UninitializedPropertyAccessException
                    // naming binding, so the throw null after it is never reached. Each later read
                    // of binding repeats this guard. A click that finds binding null therefore
                    // fails at that read with a named property rather than with a bare
                    // NullPointerException.
                    if (abstractBankDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five error flags are cleared first. Each check below marks only its own
                    // field and returns, so exactly one error is shown: the first that fails.
                    abstractBankDetailBinding.branchLayout.setErrorEnabled(false);
                    AbstractBankDetailBinding abstractBankDetailBinding2 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractBankDetailBinding2.accountNumberLayout.setErrorEnabled(false);
                    AbstractBankDetailBinding abstractBankDetailBinding3 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractBankDetailBinding3.holderLayout.setErrorEnabled(false);
                    AbstractBankDetailBinding abstractBankDetailBinding4 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractBankDetailBinding4.ifscLayout.setErrorEnabled(false);
                    abstractBankDetailBinding4.bankNameLayout.setErrorEnabled(false);
                    AbstractBankDetailBinding abstractBankDetailBinding5 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only an exactly empty string fails. Whitespace-only text passes and is
                    // judged by the length rule next, and the message shown here comes from
                    // error_invalid_ifsc_bank.
                    if (String.valueOf(abstractBankDetailBinding5.bankNameInput.getText()).equals("")) {
                        AbstractBankDetailBinding abstractBankDetailBinding6 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        abstractBankDetailBinding6.branchLayout.setErrorEnabled(true);
                        AbstractBankDetailBinding abstractBankDetailBinding7 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // getString resolves against the fragment's resources, which needs the
                        // fragment to be attached.
                        String string = bankAccountDetailsFragment.getString(R.string.error_invalid_ifsc_bank);
                        abstractBankDetailBinding7.branchLayout.setError(string);
                        return;
                    }
                    AbstractBankDetailBinding abstractBankDetailBinding8 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The text must have a length of exactly 11 as ViewHelper.getTextLength counts
                    // it, so 10 or 12 both fail. The message differs from the empty case, though
                    // both go on branchLayout.
                    if (ViewHelper.getTextLength(abstractBankDetailBinding8.bankNameInput) != 11) {
                        AbstractBankDetailBinding abstractBankDetailBinding9 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        abstractBankDetailBinding9.branchLayout.setErrorEnabled(true);
                        AbstractBankDetailBinding abstractBankDetailBinding10 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string2 = bankAccountDetailsFragment.getString(R.string.error_invalid_ifsc_number);
                        abstractBankDetailBinding10.branchLayout.setError(string2);
                        return;
                    }
                    // The form goes on only while isMinor is true. ResponseErrorListener with kind
                    // 0 sets isMinor to false when a request fails. After such a failure, every
                    // save stops here with error_minor_nominee until something sets the flag back.
                    if (!bankAccountDetailsFragment.isMinor) {
                        AbstractBankDetailBinding abstractBankDetailBinding11 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        abstractBankDetailBinding11.branchLayout.setErrorEnabled(true);
                        AbstractBankDetailBinding abstractBankDetailBinding12 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string3 = bankAccountDetailsFragment.getString(R.string.error_minor_nominee);
                        abstractBankDetailBinding12.branchLayout.setError(string3);
                        return;
                    }
                    AbstractBankDetailBinding abstractBankDetailBinding13 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty accountNumberInput fails, again only for the exactly empty string,
                    // and the error goes on accountNumberLayout.
                    if (String.valueOf(abstractBankDetailBinding13.accountNumberInput.getText()).equals("")) {
                        AbstractBankDetailBinding abstractBankDetailBinding14 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        abstractBankDetailBinding14.accountNumberLayout.setErrorEnabled(true);
                        AbstractBankDetailBinding abstractBankDetailBinding15 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string4 = bankAccountDetailsFragment.getString(R.string.error_invalid_account_number);
                        abstractBankDetailBinding15.accountNumberLayout.setError(string4);
                        return;
                    }
                    // This checks the fragment's bankName field, not an input, so it fails while
                    // no bank name has been stored even if text was typed. This check and the next
                    // read their message through requireActivity, which throws
                    // IllegalStateException if the fragment is no longer attached.
                    if (bankAccountDetailsFragment.bankName.length() == 0) {
                        AbstractBankDetailBinding abstractBankDetailBinding16 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        abstractBankDetailBinding16.bankNameLayout.setErrorEnabled(true);
                        AbstractBankDetailBinding abstractBankDetailBinding17 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string5 = bankAccountDetailsFragment.requireActivity().getString(R.string.error_invalid_ifsc_selection);
                        abstractBankDetailBinding17.bankNameLayout.setError(string5);
                        return;
                    }
                    String bankName = bankAccountDetailsFragment.bankName;
                    AbstractBankDetailBinding abstractBankDetailBinding18 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The stored bankName must match the autocomplete text character for
                    // character. Text of "abc" against a stored "ABC" fails, and so does a
                    // trailing space.
                    if (!Intrinsics.areEqual(bankName, abstractBankDetailBinding18.bankAutoComplete.getText().toString())) {
                        AbstractBankDetailBinding abstractBankDetailBinding19 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        abstractBankDetailBinding19.bankNameLayout.setErrorEnabled(true);
                        AbstractBankDetailBinding abstractBankDetailBinding20 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string6 = bankAccountDetailsFragment.requireActivity().getString(R.string.invalid_bank);
                        abstractBankDetailBinding20.bankNameLayout.setError(string6);
                        return;
                    }
                    AbstractBankDetailBinding abstractBankDetailBinding21 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty accountHolderInput stops the save, with the error on holderLayout.
                    if (String.valueOf(abstractBankDetailBinding21.accountHolderInput.getText()).equals("")) {
                        AbstractBankDetailBinding abstractBankDetailBinding22 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        abstractBankDetailBinding22.holderLayout.setErrorEnabled(true);
                        AbstractBankDetailBinding abstractBankDetailBinding23 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string7 = bankAccountDetailsFragment.getString(R.string.error_invalid_account_holder);
                        abstractBankDetailBinding23.holderLayout.setError(string7);
                        return;
                    }
                    AbstractBankDetailBinding abstractBankDetailBinding24 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This is the last of eight checks. Once ifscCodeInput is non-empty the save
                    // goes ahead, and no error flag stays set, since all were cleared at the
                    // start.
                    if (String.valueOf(abstractBankDetailBinding24.ifscCodeInput.getText()).equals("")) {
                        AbstractBankDetailBinding abstractBankDetailBinding25 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        abstractBankDetailBinding25.ifscLayout.setErrorEnabled(true);
                        AbstractBankDetailBinding abstractBankDetailBinding26 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string8 = bankAccountDetailsFragment.getString(R.string.error_invalid_branch_name);
                        abstractBankDetailBinding26.ifscLayout.setError(string8);
                        return;
                    }
                    // An ifscCode key in branchDetails chooses between editing and adding. With
                    // the key, that same object is overwritten, replaces selectedAccountType in
                    // bankList, and the method returns. Without it, a new JSONObject is built
                    // below. An edit therefore never appends a second object for the same entry.
                    if (bankAccountDetailsFragment.branchDetails.has("ifscCode")) {
                        // The holder name comes from onboardingData's name key when present, else
                        // from firstHolderName. optString yields an empty string if that key is
                        // missing too, so a string is stored either way.
                        if (bankAccountDetailsFragment.onboardingData.has("name")) {
                            bankAccountDetailsFragment.branchDetails.put("bankHolderName", bankAccountDetailsFragment.onboardingData.optString("name"));
                        } else {
                            bankAccountDetailsFragment.branchDetails.put("bankHolderName", bankAccountDetailsFragment.onboardingData.optString("firstHolderName"));
                        }
                        // ifscCode is copied from bankDetails' IFSC value, not from the form, so
                        // the form inputs cannot change it. It becomes an empty string if
                        // bankDetails lacks that key.
                        bankAccountDetailsFragment.branchDetails.put("ifscCode", bankAccountDetailsFragment.bankDetails.optString("IFSC"));
                        JSONObject jSONObject = bankAccountDetailsFragment.branchDetails;
                        AbstractBankDetailBinding abstractBankDetailBinding27 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        JsonFieldUtils.putTrimmedText(abstractBankDetailBinding27.accountNumberInput, jSONObject, "accountNo");
                        bankAccountDetailsFragment.branchDetails.put("accountType", bankAccountDetailsFragment.accountType);
                        // On an edit, accountRelation is written every time. The add path below
                        // writes it only when contentLayout is visible.
                        bankAccountDetailsFragment.branchDetails.put("accountRelation", bankAccountDetailsFragment.selectedIfsc);
                        JSONObject jSONObject2 = bankAccountDetailsFragment.branchDetails;
                        AbstractBankDetailBinding abstractBankDetailBinding28 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        JsonFieldUtils.putTrimmedText(abstractBankDetailBinding28.accountNumberInput, jSONObject2, "accountNo");
                        JSONObject jSONObject3 = bankAccountDetailsFragment.branchDetails;
                        AbstractBankDetailBinding abstractBankDetailBinding29 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // accountHolderInput feeds branchName and ifscCodeInput feeds bankAddr,
                        // the same input-to-key pairing the add path uses.
                        JsonFieldUtil.putText(abstractBankDetailBinding29.accountHolderInput, jSONObject3, "branchName");
                        bankAccountDetailsFragment.branchDetails.put("bankName", bankAccountDetailsFragment.bankName);
                        // bankName is the fragment field already checked against the autocomplete
                        // text, and bankCode comes from defaultBankId.
                        bankAccountDetailsFragment.branchDetails.put("bankCode", bankAccountDetailsFragment.defaultBankId);
                        JSONObject jSONObject4 = bankAccountDetailsFragment.branchDetails;
                        AbstractBankDetailBinding abstractBankDetailBinding30 = bankAccountDetailsFragment.binding;
                        if (abstractBankDetailBinding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        JsonFieldUtil.putText(abstractBankDetailBinding30.ifscCodeInput, jSONObject4, "bankAddr");
                        // Removing selectedAccountType before adding branchDetails keeps bankList
                        // from holding the old entry next to the edited one.
                        bankAccountDetailsFragment.bankList.remove(bankAccountDetailsFragment.selectedAccountType);
                        bankAccountDetailsFragment.bankList.add(bankAccountDetailsFragment.branchDetails);
                        BankAccountAdapter bankAccountAdapter = bankAccountDetailsFragment.bankAdapter;
                        if (bankAccountAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                            throw null;
                        }
                        // The adapter gets the updated list before clearFields resets the form, so
                        // the list reflects the edit.
                        bankAccountAdapter.setAccounts(bankAccountDetailsFragment.bankList);
                        bankAccountDetailsFragment.clearFields();
                        return;
                    }
                    // Add path. Every key is set on this fresh object, so nothing held in
                    // branchDetails carries over into the new entry.
                    JSONObject jSONObject5 = new JSONObject();
                    if (bankAccountDetailsFragment.onboardingData.has("name")) {
                        jSONObject5.put("bankHolderName", bankAccountDetailsFragment.onboardingData.optString("name"));
                    } else {
                        jSONObject5.put("bankHolderName", bankAccountDetailsFragment.onboardingData.optString("firstHolderName"));
                    }
                    jSONObject5.put("ifscCode", bankAccountDetailsFragment.bankDetails.optString("IFSC"));
                    AbstractBankDetailBinding abstractBankDetailBinding31 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    JsonFieldUtils.putTrimmedText(abstractBankDetailBinding31.accountNumberInput, jSONObject5, "accountNo");
                    jSONObject5.put("accountType", bankAccountDetailsFragment.accountType);
                    AbstractBankDetailBinding abstractBankDetailBinding32 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // getVisibility() == 0 means View.VISIBLE. When contentLayout is INVISIBLE or
                    // GONE, accountRelation is left out of the object entirely rather than stored
                    // empty.
                    View llAccountRelation = abstractBankDetailBinding32.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(llAccountRelation, "llAccountRelation");
                    if (llAccountRelation.getVisibility() == 0) {
                        jSONObject5.put("accountRelation", bankAccountDetailsFragment.selectedIfsc);
                    }
                    // Both mandate values are constants, the same for every new entry, and are not
                    // read from the form.
                    jSONObject5.put("createMandate", "N");
                    jSONObject5.put("mandateType", "I");
                    // Only the first account added to an empty bankList is flagged Y as default.
                    // Adding to a list of, for example, two entries stores N. Edits on the path
                    // above never touch this flag.
                    if (bankAccountDetailsFragment.bankList.size() == 0) {
                        jSONObject5.put("defaultBankFlag", "Y");
                    } else {
                        jSONObject5.put("defaultBankFlag", "N");
                    }
                    // A fixed English locale keeps the digits ASCII whatever the device language,
                    // which the split on "-" below depends on. fromDate is today in year-month-day
                    // order.
                    String format = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new Date());
                    jSONObject5.put("fromDate", format);
                    Intrinsics.checkNotNull(format);
                    // Splitting "yyyy-MM-dd" on "-" gives [year, month, day]. toDate keeps today's
                    // month and day with year 2099, e.g. month 03 and day 15 give "2099-03-15".
                    // 29 February becomes 28 February, as 2099 is not a leap year.
                    String[] strArr = (String[]) StringUtils2.split(format, new String[]{"-"}).toArray(new String[0]);
                    String toDay = "02".equals(strArr[1]) && "29".equals(strArr[2]) ? "28" : strArr[2];
                    jSONObject5.put("toDate", "2099-" + strArr[1] + "-" + toDay);
                    // The display pair uses day-month-year order. showToDate is built from the
                    // same toDay and month parts as toDate, so the shown end date matches the
                    // stored one, including the February adjustment.
                    String format2 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).format(new Date());
                    String str = toDay + "-" + strArr[1] + "-2099";
                    jSONObject5.put("showFromDate", format2);
                    jSONObject5.put("showToDate", str);
                    // untilCancelled true goes with the fixed far-future end date set above.
                    jSONObject5.put("untilCancelled", true);
                    AbstractBankDetailBinding abstractBankDetailBinding33 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // As on the edit path, accountHolderInput feeds branchName and ifscCodeInput
                    // feeds bankAddr.
                    JsonFieldUtil.putText(abstractBankDetailBinding33.accountHolderInput, jSONObject5, "branchName");
                    jSONObject5.put("bankName", bankAccountDetailsFragment.bankName);
                    jSONObject5.put("bankCode", bankAccountDetailsFragment.defaultBankId);
                    AbstractBankDetailBinding abstractBankDetailBinding34 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    jSONObject5.put("bankAddr", String.valueOf(abstractBankDetailBinding34.ifscCodeInput.getText()));
                    // The values from here to createMandate2 are constants stored on every new
                    // entry, whatever was typed into the form.
                    jSONObject5.put("proofOfAccount", "Original cancelled cheque");
                    jSONObject5.put("uc", "Y");
                    jSONObject5.put("processModeMandate", "null");
                    jSONObject5.put("channelType", "null");
                    jSONObject5.put("accountType2", "Saving Bank");
                    jSONObject5.put("createMandate2", "No");
                    AbstractBankDetailBinding abstractBankDetailBinding35 = bankAccountDetailsFragment.binding;
                    if (abstractBankDetailBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE. The list is shown once an account is added, since
                    // bankList cannot be empty after the add below. The edit path leaves
                    // visibility as it was.
                    abstractBankDetailBinding35.recyclerView.setVisibility(0);
                    bankAccountDetailsFragment.bankList.add(jSONObject5);
                    // If bankAdapter is unset, UninitializedPropertyAccessException names
                    // mbankListAdapter, and the new entry has already been appended to bankList by
                    // then.
                    BankAccountAdapter bankAccountAdapter2 = bankAccountDetailsFragment.bankAdapter;
                    if (bankAccountAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                        throw null;
                    }
                    bankAccountAdapter2.setAccounts(bankAccountDetailsFragment.bankList);
                    bankAccountDetailsFragment.clearFields();
                    return;
                default:
                    // Any kind other than 0 lands here, and the fragment must be a Dialog2. The
                    // message text comes from msg_dialog_confirm.
                    Dialog2 dialog2 = (Dialog2) this.fragment;
                    String string9 = dialog2.getString(R.string.msg_dialog_confirm);
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialog2.requireContext());
                    builder.setMessage(string9);
                    // A new DismissListener handles the OK press, and no other button is added.
                    builder.setPositiveButton("OK", new DismissListener());
                    // A new dialog is created and shown on each click, so repeated clicks show
                    // separate dialogs.
                    builder.create().show();
                    return;
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so this throw statement is never reached itself. The
            // caught exception leaves onClick as it was, checked ones included, so a JSONException
            // from put surfaces at the click instead of being lost.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time and the same object is thrown. At
        // the call site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}

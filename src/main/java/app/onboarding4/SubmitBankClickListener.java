/*
 * Handles two buttons, chosen by kind. Kind 0 validates the bank details form field by field, then
 * either updates the account being edited or appends a new one to the fragment's account list. It
 * then refreshes the list adapter and resets the form, keeping the form hidden once three accounts
 * exist. Any other kind treats the target as a SchemeMappingFragment, pops two back-stack entries
 * and opens another screen through its BrokerActivity. A JSONException raised while building an
 * account is rethrown unchecked.
 */
package app.onboarding4;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import app.broker.form.SchemeMappingFragment;
import app.databinding.BankDetailBinding;
import app.onboarding.JsonFieldUtils;
import app.util2.AppUtils2;
import app.util2.BaseFragment2;
import app.util2.SessionUtils;
import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmitBankClickListener implements View.OnClickListener {
    /**
     * 0 selects the bank form branch; every other value takes the scheme mapping branch.
     */
    public final int kind;
    public final BaseFragment2 target;

    /**
     * The fragment comes first and the kind second here, unlike the other kind-based listeners in
     * this package.
     */
    public SubmitBankClickListener(BaseFragment2 baseFragment2, int kind) {
        this.kind = kind;
        this.target = baseFragment2;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager supportFragmentManager;
        FragmentManager supportFragmentManager2;
        try {
            switch (this.kind) {
                case 0:
                    BankDetailsFragment bankDetailsFragment = (BankDetailsFragment) this.target;
                    // All four inputs are trimmed before checking, so a field holding only spaces
                    // counts as empty; micrCode is read from nameInput.
                    String ifscCode = StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).ifscInput.getText())).toString();
                    String accountNumber = StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).accountNumberInput.getText())).toString();
                    String bankName = StringsKt.trim(((BankDetailBinding) bankDetailsFragment.getBinding()).dropdownField.getText().toString()).toString();
                    String micrCode = StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).nameInput.getText())).toString();
                    // The checks run in a fixed order and stop at the first failure, so each tap
                    // shows only one error. The order is: IFSC empty, IFSC length, IFSC pattern,
                    // IFSC lookup result, account number, bank name, bank in list, MICR empty,
                    // MICR length. IFSC errors go on nameLayout, account errors on accountLayout,
                    // bank errors on ifscLayout and MICR errors on branchLayout.
                    if (ifscCode.length() == 0) {
                        TextInputLayout tilIfscCode = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
                        Intrinsics.checkNotNullExpressionValue(tilIfscCode, "tilIfscCode");
                        String string = bankDetailsFragment.getString(R.string.validationIfscCodeError);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils2.showError(tilIfscCode, string);
                        return;
                    }
                    // The IFSC must be exactly 11 characters after trimming; for example, 10 or 12
                    // characters fail here, before the pattern is tried.
                    if (ifscCode.length() != 11) {
                        TextInputLayout tilIfscCode2 = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
                        Intrinsics.checkNotNullExpressionValue(tilIfscCode2, "tilIfscCode");
                        String string2 = bankDetailsFragment.getString(R.string.ifscCodeError);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        AppUtils2.showError(tilIfscCode2, string2);
                        return;
                    }
                    // The trimmed IFSC must also satisfy the fragment's accountNoPattern.
                    if (!bankDetailsFragment.accountNoPattern.matches(ifscCode)) {
                        TextInputLayout tilIfscCode3 = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
                        Intrinsics.checkNotNullExpressionValue(tilIfscCode3, "tilIfscCode");
                        String string3 = bankDetailsFragment.getString(R.string.validIfscCodeError);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        AppUtils2.showError(tilIfscCode3, string3);
                        return;
                    }
                    // BankIfscResponseListener sets bankSelected only after a non-empty lookup
                    // result, so a well-formed IFSC still fails here until its lookup succeeds,
                    // and it fails again after an empty or malformed lookup reply.
                    if (!bankDetailsFragment.bankSelected) {
                        TextInputLayout tilIfscCode4 = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
                        Intrinsics.checkNotNullExpressionValue(tilIfscCode4, "tilIfscCode");
                        String string4 = bankDetailsFragment.getString(R.string.invalid_or_unknown_ifsc_code);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        AppUtils2.showError(tilIfscCode4, string4);
                        return;
                    }
                    if (accountNumber.length() == 0) {
                        TextInputLayout tilAccountNumber = ((BankDetailBinding) bankDetailsFragment.getBinding()).accountLayout;
                        Intrinsics.checkNotNullExpressionValue(tilAccountNumber, "tilAccountNumber");
                        String string5 = bankDetailsFragment.getString(R.string.bankAccNoError);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        AppUtils2.showError(tilAccountNumber, string5);
                        return;
                    }
                    if (bankName.length() == 0) {
                        TextInputLayout tilBankList = ((BankDetailBinding) bankDetailsFragment.getBinding()).ifscLayout;
                        Intrinsics.checkNotNullExpressionValue(tilBankList, "tilBankList");
                        String string6 = bankDetailsFragment.getString(R.string.bankAccSelErr);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        AppUtils2.showError(tilBankList, string6);
                        return;
                    }
                    // A non-empty bank name is not enough: the fragment's current bankCode must
                    // also be present in bankList.
                    if (!bankDetailsFragment.bankList.contains(bankDetailsFragment.bankCode)) {
                        TextInputLayout tilBankList2 = ((BankDetailBinding) bankDetailsFragment.getBinding()).ifscLayout;
                        Intrinsics.checkNotNullExpressionValue(tilBankList2, "tilBankList");
                        String string7 = bankDetailsFragment.getString(R.string.please_select_valid_bank);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        AppUtils2.showError(tilBankList2, string7);
                        return;
                    }
                    if (micrCode.length() == 0) {
                        TextInputLayout tilMicrCode = ((BankDetailBinding) bankDetailsFragment.getBinding()).branchLayout;
                        Intrinsics.checkNotNullExpressionValue(tilMicrCode, "tilMicrCode");
                        String string8 = bankDetailsFragment.getString(R.string.MicrCodeError);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        AppUtils2.showError(tilMicrCode, string8);
                        return;
                    }
                    // The MICR code must be exactly 9 characters after trimming.
                    if (micrCode.length() != 9) {
                        TextInputLayout tilMicrCode2 = ((BankDetailBinding) bankDetailsFragment.getBinding()).branchLayout;
                        Intrinsics.checkNotNullExpressionValue(tilMicrCode2, "tilMicrCode");
                        String string9 = bankDetailsFragment.getString(R.string.valid_micr_code);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                        AppUtils2.showError(tilMicrCode2, string9);
                        return;
                    }
                    ((BankDetailBinding) bankDetailsFragment.getBinding()).titleText.setText(bankDetailsFragment.getString(R.string.manage_bank_accounts));
                    // proofCodes is indexed by the bank spinner's selected position, and each
                    // entry is parsed with Integer.parseInt. The position must therefore fall
                    // inside the array and the entry must be numeric, otherwise an exception is
                    // thrown.
                    String[] proofCodes = SessionUtils.proofCodes;
                    ArrayList accountList = bankDetailsFragment.accountList;
                    // An updateObject key on selectedUser marks edit mode, where the account at
                    // selectedIndex is updated in place; without the key a new account is added.
                    if (bankDetailsFragment.selectedUser.has("updateObject")) {
                        String enteredAccountNumber = StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).accountNumberInput.getText())).toString();
                        // In edit mode a duplicate leaves the stored fields unchanged but still
                        // drops updateObject, sets highlight to N and writes the object back, so
                        // the edit ends without the new values.
                        if (bankDetailsFragment.isDuplicateAccount(bankDetailsFragment.selectedIndex, enteredAccountNumber)) {
                            JSONObject jSONObject = bankDetailsFragment.selectedUser;
                            jSONObject.remove("updateObject");
                            jSONObject.put("highlight", "N");
                            AppUtils2.showToastIfAttached(bankDetailsFragment, bankDetailsFragment.getString(R.string.error_bank_account_exists));
                        } else {
                            JSONObject jSONObject2 = bankDetailsFragment.selectedUser;
                            jSONObject2.put("ifscCode", StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).ifscInput.getText())).toString());
                            jSONObject2.put("bankName", StringsKt.trim(((BankDetailBinding) bankDetailsFragment.getBinding()).dropdownField.getText().toString()).toString());
                            // The bankCode key takes the fragment's productCode, not its bankCode
                            // field.
                            jSONObject2.put("bankCode", bankDetailsFragment.productCode);
                            JsonFieldUtils.putTrimmedText(((BankDetailBinding) bankDetailsFragment.getBinding()).accountNumberInput, jSONObject2, "accNo");
                            jSONObject2.put("accType", bankDetailsFragment.accountType);
                            jSONObject2.put("micrCode", StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).nameInput.getText())).toString());
                            String proofCode = proofCodes[((BankDetailBinding) bankDetailsFragment.getBinding()).bankSpinner.getSelectedItemPosition()];
                            Intrinsics.checkNotNullExpressionValue(proofCode, "get(...)");
                            // parseInt stores proof as a JSON number, not as a string.
                            jSONObject2.put("proof", Integer.parseInt(proofCode));
                            jSONObject2.remove("updateObject");
                            jSONObject2.put("highlight", "N");
                        }
                        // This runs after both the duplicate and the updated case, so
                        // selectedIndex must be a valid index in accountList, otherwise set
                        // throws.
                        accountList.set(bankDetailsFragment.selectedIndex, bankDetailsFragment.selectedUser);
                        // selectedUser is replaced with an empty object that has no updateObject
                        // key, so the next submit is handled as an add unless another account is
                        // picked for editing.
                        bankDetailsFragment.selectedUser = new JSONObject();
                        BankAccountAdapter bankAccountAdapter = bankDetailsFragment.mbankListAdapter;
                        if (bankAccountAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                            throw null;
                        }
                        bankAccountAdapter.replaceItems(accountList);
                        ((BankDetailBinding) bankDetailsFragment.getBinding()).contentLayout.setVisibility(accountList.size() >= 3 ? 8 : 0);
                        // resetForm is called in edit mode whether or not the number was a
                        // duplicate.
                        bankDetailsFragment.resetForm();
                    } else {
                        String enteredAccountNumber2 = StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).accountNumberInput.getText())).toString();
                        // In add mode a duplicate only shows a toast, and resetForm is not called.
                        if (!bankDetailsFragment.isDuplicateAccount(bankDetailsFragment.selectedIndex, enteredAccountNumber2)) {
                            JSONObject jSONObject3 = new JSONObject();
                            jSONObject3.put("ifscCode", StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).ifscInput.getText())).toString());
                            jSONObject3.put("bankName", StringsKt.trim(((BankDetailBinding) bankDetailsFragment.getBinding()).dropdownField.getText().toString()).toString());
                            jSONObject3.put("bankCode", bankDetailsFragment.productCode);
                            JsonFieldUtils.putTrimmedText(((BankDetailBinding) bankDetailsFragment.getBinding()).accountNumberInput, jSONObject3, "accNo");
                            jSONObject3.put("accType", bankDetailsFragment.accountType);
                            jSONObject3.put("micrCode", StringsKt.trim(String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).nameInput.getText())).toString());
                            String proofCode2 = proofCodes[((BankDetailBinding) bankDetailsFragment.getBinding()).bankSpinner.getSelectedItemPosition()];
                            Intrinsics.checkNotNullExpressionValue(proofCode2, "get(...)");
                            jSONObject3.put("proof", Integer.parseInt(proofCode2));
                            // The first account added to an empty list becomes the default with
                            // flag Y; every later one gets N.
                            jSONObject3.put("defaultAccountFlag", accountList.isEmpty() ? "Y" : "N");
                            accountList.add(jSONObject3);
                            BankAccountAdapter bankAccountAdapter2 = bankDetailsFragment.mbankListAdapter;
                            if (bankAccountAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                throw null;
                            }
                            bankAccountAdapter2.replaceItems(accountList);
                            ((BankDetailBinding) bankDetailsFragment.getBinding()).contentLayout.setVisibility(accountList.size() < 3 ? 0 : 8);
                            // Example: with 2 accounts, adding a third makes the size 3, which
                            // hides the form and shows the limit toast.
                            if (accountList.size() >= 3) {
                                AppUtils2.showToastIfAttached(bankDetailsFragment, bankDetailsFragment.getString(R.string.bank_account_limit));
                            }
                            bankDetailsFragment.resetForm();
                        } else {
                            AppUtils2.showToastIfAttached(bankDetailsFragment, bankDetailsFragment.getString(R.string.error_bank_account_exists));
                        }
                    }
                    // This repeats the limit check after both modes, so the form stays hidden
                    // whenever 3 or more accounts exist, including after a duplicate in add mode,
                    // which skips the earlier visibility update.
                    if (accountList.size() >= 3) {
                        ((BankDetailBinding) bankDetailsFragment.getBinding()).contentLayout.setVisibility(8);
                        return;
                    }
                    return;
                default:
                    SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment) this.target;
                    FragmentActivity hostActivity = schemeMappingFragment.activity;
                    // Each pop is guarded against a missing activity or fragment manager;
                    // popBackStack is asynchronous, so both pops are queued and carried out after
                    // this click returns.
                    if (hostActivity != null && (supportFragmentManager = hostActivity.getSupportFragmentManager()) != null) {
                        supportFragmentManager.popBackStack();
                    }
                    FragmentActivity hostActivity2 = schemeMappingFragment.activity;
                    if (hostActivity2 != null && (supportFragmentManager2 = hostActivity2.getSupportFragmentManager()) != null) {
                        supportFragmentManager2.popBackStack();
                    }
                    BrokerActivity brokerActivity = schemeMappingFragment.activity;
                    if (brokerActivity != null) {
                        // openScreen receives the fragment's savedState; when activity is null,
                        // neither the pops nor the new screen happen.
                        brokerActivity.openScreen(76, schemeMappingFragment.savedState);
                        return;
                    }
                    return;
            }
        } catch (JSONException e) {
            throw SubmitBankClickListener.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged, since the click callback cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Validates the bank step form and then either saves an edited bank entry or appends a new one to
 * the fragment's bankList, refreshing bankAccountAdapter and clearing the inputs afterwards.
 * Checks run in a fixed order (IFSC empty, IFSC length, account number empty) and stop at the
 * first failure, showing that field's error text and hiding the other. Bank name and IFSC come
 * from fragment.bankDetailsJson, which NseResponseHandler fills after a successful lookup. An
 * entry counts as an edit while fragment.responseJson holds the key updateObject, and additions
 * are capped at five entries.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class BankAddClickListener implements View.OnClickListener {

    public final BankStepPage fragment;

    public BankAddClickListener(BankStepPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            final BankStepPage fragment = this.fragment;
            if (TextMatchUtil.textEquals(fragment.binding.ifscField, "")) {
                fragment.binding.ifscErrorText.setText(fragment.getResources().getString(2131953385));
                fragment.binding.ifscErrorText.setVisibility(View.VISIBLE);
                fragment.binding.accountErrorText.setVisibility(View.INVISIBLE);
            } else if (InflaterUtils.textLength(fragment.binding.ifscField) != 11) {
                fragment.binding.ifscErrorText.setText(fragment.getResources().getString(2131953400));
                fragment.binding.ifscErrorText.setVisibility(View.VISIBLE);
                fragment.binding.accountErrorText.setVisibility(View.INVISIBLE);
            } else if (TextMatchUtil.textEquals(fragment.binding.accountNoField, "")) {
                fragment.binding.accountErrorText.setText(fragment.getResources().getString(2131952423));
                fragment.binding.accountErrorText.setVisibility(View.VISIBLE);
                fragment.binding.ifscErrorText.setVisibility(View.INVISIBLE);
            } else {
                // This is the fragment's own list, so the removals and additions below change
                // bankList directly before it is handed to the adapter.
                final ArrayList<JSONObject> finalJsonArray = fragment.bankList;
                // This cap applies only to adding; saving an edit does not change the count.
                if (finalJsonArray.size() >= 5 && !fragment.responseJson.has("updateObject")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                    builder.setMessage("Maximum 5 Banks allowed");
                    builder.setPositiveButton("OK", new DialogDismissListener());
                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    return;
                }
                // Edit path: responseJson is changed in place, so keys this branch does not write,
                // such as createMandate, defaultBankFlag and the dates, keep the values it already
                // held.
                if (fragment.responseJson.has("updateObject")) {
                    fragment.responseJson.put("neftOrIfscCode", fragment.bankDetailsJson.optString("IFSC"));
                    fragment.responseJson.put("bankName", fragment.bankDetailsJson.optString("BANK"));
                    JSONObject responseJson = fragment.responseJson;
                    TextFieldUtil.putTrimmedText(fragment.binding.accountNoField, responseJson, "accountNo");
                    fragment.responseJson.put("accountType", fragment.schemeCode);
                    fragment.responseJson.put("accountTypeLabel", fragment.accountType);
                    // The old entry at index fragment.unusedCounter is removed and the edited
                    // object is added at the end, so an edited bank moves to the last position;
                    // the marker key is dropped before re-adding so it is not stored in the list.
                    finalJsonArray.remove(fragment.unusedCounter);
                    fragment.responseJson.remove("updateObject");
                    finalJsonArray.add(fragment.responseJson);
                    // A fresh object is needed so the next press is treated as an addition rather
                    // than another edit of the same entry.
                    fragment.responseJson = new JSONObject();
                    fragment.bankAccountAdapter.replaceAccounts(finalJsonArray);
                    fragment.clearFields();
                } else {
                    JSONObject bankAccount = new JSONObject();
                    bankAccount.put("neftOrIfscCode", fragment.bankDetailsJson.optString("IFSC"));
                    bankAccount.put("bankName", fragment.bankDetailsJson.optString("BANK"));
                    TextFieldUtil.putTrimmedText(fragment.binding.accountNoField, bankAccount, "accountNo");
                    bankAccount.put("accountType", fragment.schemeCode);
                    bankAccount.put("createMandate", "N");
                    // Only the first bank added to an empty list becomes the default.
                    if (finalJsonArray.size() == 0) {
                        bankAccount.put("defaultBankFlag", "Y");
                    } else {
                        bankAccount.put("defaultBankFlag", "N");
                    }

                    // A fixed locale keeps the yyyy-MM-dd text independent of the device locale,
                    // which the split into three parts below relies on.
                    DateFormat dateFormat = (DateFormat)(new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")));
                    Date date = new Date();
                    String todayDate = dateFormat.format(date);
                    bankAccount.put("startDate", todayDate);
                    // Index 1 is the month and index 2 the day of the yyyy-MM-dd string. The end
                    // date keeps today's month and day with the year 2099, except that 29 February
                    // becomes 28 February because 2099 is not a leap year.
                    String[] dateParts = (String[]) StringsKt.split(todayDate, new String[]{"-"}, false, 0).toArray(new String[0]);
                    bankAccount.put("endDate", "2099-" + dateParts[1] + "-"
                            + ("02".equals(dateParts[1]) && "29".equals(dateParts[2]) ? "28" : dateParts[2]));
                    bankAccount.put("accountTypeLabel", fragment.accountType);
                    bankAccount.put("createMandateLabel", "No");
                    fragment.binding.bankListLayout.setVisibility(View.VISIBLE);
                    finalJsonArray.add(bankAccount);
                    fragment.bankAccountAdapter.replaceAccounts(finalJsonArray);
                    fragment.clearFields();
                }
                // Reaching five entries hides the add button; an edit never changes the count, so
                // only an addition can trigger this.
                if (finalJsonArray.size() >= 5) {
                    fragment.binding.addButton.setVisibility(View.GONE);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the JSON puts are rethrown unchanged instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast performs no runtime check, so the original throwable escapes as is;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

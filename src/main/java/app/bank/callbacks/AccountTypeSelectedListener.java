package app.bank.callbacks;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.client.bank.AddBankActivity;

import org.json.JSONObject;

/**
 * Maps the spinner's displayed description back to its accType and stores it, with its row, as the chosen account type.
 */
public final class AccountTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AddBankActivity activity;

    public AccountTypeSelectedListener(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        String accountTypeValue = activity.binding.spinnerAccountType.getSelectedItem().toString();
        int arraySize = activity.bankList.size();
        int index = 0;
        // Linear search over bankList where the first matching description wins. With no match,
        // the chosen account type keeps its previous value.
        for (; index < arraySize; ++index) {
            JSONObject json = (JSONObject) activity.bankList.get(index);
            String accountTypeName = json.optString("description");
            if (accountTypeName.equals(accountTypeValue)) {
                json = (JSONObject) activity.bankList.get(index);
                String accountTypeId = json.optString("accType");
                activity.accountType = accountTypeId;
                activity.accountTypePosition = index;
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}

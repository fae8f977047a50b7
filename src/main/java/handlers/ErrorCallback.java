package handlers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvabex.client.bank.BankListNseActivity;

/**
 * Receives the bank list BankListNseActivity.loadBankList asks for, as the response text: status 0
 * puts the "result" accounts into the list, any other status shows the "error" text in a retry
 * snackbar. kind is 1 for that list, the only use.
 */
public final class ErrorCallback implements Function1 {
    public final int kind;
    public final BankListNseActivity activity;

    public ErrorCallback(int kind, BankListNseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject json;
        try {
            json = new JSONObject((String) obj);
        } catch (JSONException e) {
            if (!activity.isFinishing()) {
                AppUtils.showRetrySnackbar(activity.binding.recyclerView, activity.getString(R.string.something_wrong), activity);
            }
            return Unit.INSTANCE;
        }
        if (json.optInt("status") == 0) {
            ArrayList<Object> accounts = new ArrayList<>();
            JSONArray result = json.optJSONArray("result");
            for (int i = 0; result != null && i < result.length(); i++) {
                accounts.add(result.optJSONObject(i));
            }
            activity.bankAdapter.replaceAccounts(accounts);
        } else {
            AppUtils.showRetrySnackbar(activity.binding.recyclerView, json.optString("error"), activity);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Serves one of two roles set by its target. As a Volley listener it fills a PurchaseFragment's
 * net banking account list from the response. As a task success listener it forwards the value to
 * an UpdateTaskHandler.
 */
package app.update;

import app.clientlist.AccountListAdapter;
import app.forms2.PurchaseFragment;
import com.android.volley.Response;
import app.tasks.SuccessCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetBankingListCallback implements SuccessCallback, Response.Listener {
    public final Object target;

    public NetBankingListCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object obj) {
        PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
        String body = (String) obj;
        try {
            // Expects a body like {"result":{"data":[{...},{...}]}}. A missing result or data
            // fails the null checks before the list is replaced, and that or any parse error is
            // caught, so the adapter is left untouched.
            JSONObject result = new JSONObject(body).optJSONObject("result");
            Intrinsics.checkNotNull(result);
            JSONArray optJSONArray = result.optJSONArray("data");
            Intrinsics.checkNotNull(optJSONArray);
            // A fresh list replaces the old one on each response, so entries never pile up across
            // calls. Elements that are not objects come back from optJSONObject as null and are
            // still added.
            purchaseFragment.selectedAccounts = new ArrayList<>();
            for (int i = 0; i < optJSONArray.length(); i++) {
                purchaseFragment.selectedAccounts.add(optJSONArray.optJSONObject(i));
            }
            AccountListAdapter accountListAdapter = purchaseFragment.accountAdapter;
            Intrinsics.checkNotNull(accountListAdapter);
            accountListAdapter.setItems("netBanking", purchaseFragment.selectedAccounts);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((UpdateTaskHandler) this.target).invoke(obj);
    }
}

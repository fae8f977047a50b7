/*
 * Serves two fragments: as a network response listener it fills PurchaseFragment's scheme list and
 * opens the scheme dialog, and as a pull-to-refresh listener it reloads the KYC client list from
 * page 1. The held fragment is cast on use, so it must match the callback fired.
 */
package app.broker.kyc;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchListBindingBase;
import app.forms2.PurchaseFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;

import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TransactionListCallback implements SwipeRefreshLayout.OnRefreshListener, Response.Listener {
    public final BaseFragment fragment;

    public TransactionListCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        // Progress is dismissed first, so it closes even when the response is rejected or cannot
        // be parsed.
        ProgressHelper.dismissProgress();
        JSONArray jSONArray;
        int length;
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Any status other than 0 ends here with no change; a missing or malformed result or
            // data array also returns quietly through the catch.
            if (jSONObject.optInt("status") != 0) {
                return;
            }
            JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("result");
            Intrinsics.checkNotNull(jSONObjectOptJSONObject);
            jSONArray = jSONObjectOptJSONObject.getJSONArray("data");
            length = jSONArray.length();
        } catch (Exception unused) {
            return;
        }
        PurchaseFragment purchaseFragment = (PurchaseFragment) this.fragment;
        try {
            for (int i = 0; i < length; i++) {
                // Items are appended to the existing schemeList, so a second response adds to the
                // first; for example a data array of 3 adds 3 entries.
                purchaseFragment.schemeList.add(jSONArray.optJSONObject(i));
            }
            purchaseFragment.showSchemeDialog();
        } catch (Exception unused2) {
            // a failure while filling the list is ignored
        }
    }

    @Override
    public void onRefresh() {
        KycClientsFragment kycClientsFragment = (KycClientsFragment) this.fragment;
        UserSession userSession = kycClientsFragment.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        AppUtils.saveRefreshKey(userSession);
        kycClientsFragment.page = 1;
        kycClientsFragment.loadClients(1, kycClientsFragment.pageSize, kycClientsFragment.searchText);
        // The spinner is stopped right after the reload is started, not when it finishes.
        kycClientsFragment.getBinding().swipeRefresh.setRefreshing(false);
    }
}

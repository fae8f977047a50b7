/*
 * Serves three screens through one holder. It recomputes the selection summary for the transaction
 * screen's checkable list, loads index rows from a market-update response into that screen's
 * adapter, and passes order-screen Volley errors to the shared handler. Each method casts the
 * holder to its own screen type, so the object passed in must match the callback it is registered
 * for. The selection path rebuilds the joined name list and the label from scratch on every
 * change.
 */
package app.order;

import app.R;
import app.databinding.DualIncludeBinding;
import app.marketupdate.MarketUpdateAdapter;
import app.progress.ProgressHelper;
import text.StringUtils;
import text.StringUtils2;
import app.ui.callbacks.ActivityHolder;
import app.util2.AppUtils;
import app.util2.TransferInfo;
import app.util2.UserSession;
import broker.adapter.CheckableArrayAdapter;
import broker.adapter.SelectionListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MarketDataHandler implements Response.ErrorListener, SelectionListener, Response.Listener {
    public final ActivityHolder activity;

    public MarketDataHandler(ActivityHolder activityHolder) {
        this.activity = activityHolder;
    }

    @Override // broker.adapter.SelectionListener
    public void onSelectionChanged() {
        String label;
        NseTransactionActivity activity = (NseTransactionActivity) this.activity;
        CheckableArrayAdapter checkableArrayAdapter = activity.myAdapter;
        if (checkableArrayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }
        // The size is read once, and the loop re-reads myAdapter on each pass. Both expect the
        // list not to change while counting.
        int size = checkableArrayAdapter.items.size();
        String selectedNames = "";
        int selectedCount = 0;
        for (int i2 = 0; i2 < size; i2++) {
            CheckableArrayAdapter checkableArrayAdapter2 = activity.myAdapter;
            if (checkableArrayAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            Object obj = checkableArrayAdapter2.items.get(i2);
            TransferInfo transferInfo = (TransferInfo) obj;
            // Only enabled entries count. With entries A (on), B (off) and C (on), the loop gives
            // a count of 2 and the names "A,C,", with a trailing comma.
            if (transferInfo.enabled) {
                selectedCount++;
                selectedNames = selectedNames + transferInfo.name + ",";
            }
        }
        // Label rules: none enabled shows the hint string, all enabled shows All Selected, and
        // otherwise the count is shown, e.g. 2 of 3 gives "2 Selected". An empty list gives a
        // count of 0, so it falls into the hint case.
        if (selectedCount == 0) {
            label = activity.getResources().getString(R.string.multiple_dates_hint);
        } else {
            CheckableArrayAdapter checkableArrayAdapter3 = activity.myAdapter;
            if (checkableArrayAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            if (selectedCount == checkableArrayAdapter3.items.size()) {
                label = "All Selected";
            } else {
                label = selectedCount + " Selected";
            }
        }
        Intrinsics.checkNotNull(label);
        // The joined names end with a comma and are passed through normalize before being stored
        // on the activity.
        activity.selectedValues = StringUtils2.normalize(selectedNames);
        DualIncludeBinding dualIncludeBinding = activity.binding;
        if (dualIncludeBinding != null) {
            // The label is written after selectedValues, so a missing binding throws only once the
            // value is already stored.
            dualIncludeBinding.topPanel.selectedCountText.setText(label);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        JSONArray optJSONArray;
        JSONObject jSONObject = (JSONObject) obj;
        MarketUpdateActivity marketUpdateActivity = (MarketUpdateActivity) this.activity;
        // Refreshes the session and hides the progress dialog before parsing, so both happen even
        // when the update below is skipped or fails.
        UserSession.refresh(marketUpdateActivity);
        ProgressHelper.hide();
        ArrayList arrayList = new ArrayList();
        // Any exception in the update, including a missing adapter, is swallowed and leaves the
        // list as it was.
        try {
            // Rows are replaced only when StringUtils.equals accepts Status against "True" (third
            // argument true) and an IndexData array exists. Otherwise the adapter keeps its old
            // rows.
            if (StringUtils.equals(jSONObject.optString("Status"), "True", true) && (optJSONArray = jSONObject.optJSONArray("IndexData")) != null) {
                int length = optJSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    // optJSONObject yields null for an element that is not an object, so such an
                    // element is added as a null row.
                    arrayList.add(optJSONArray.optJSONObject(i2));
                }
                MarketUpdateAdapter marketUpdateAdapter = marketUpdateActivity.marketAdapter;
                if (marketUpdateAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Clears and refills the adapter's own list so the adapter keeps the same list
                // object; notifyDataSetChanged then redraws it.
                ArrayList arrayList2 = (ArrayList) marketUpdateAdapter.items;
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                marketUpdateAdapter.notifyDataSetChanged();
            }
        } catch (Exception unused) {
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        Intrinsics.checkNotNull(error);
        BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) this.activity;
        UserSession userSession = bseNseInvestOrderActivity.session;
        Intrinsics.checkNotNull(userSession);
        // Reports with the activity itself as context and an empty last argument.
        AppUtils.handleVolleyError(error, userSession, bseNseInvestOrderActivity, "");
    }
}

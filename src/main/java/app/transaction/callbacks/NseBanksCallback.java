/*
 * Volley success listener for the NSE bank list request. It first logs the raw response with the
 * request URL from the shared ObjectRef and a time stamp. It then parses result.data into the
 * activity's bankList and pushes that list to the account adapter, when one exists, and to the
 * bank adapter. Finally it selects the first bank, so its details reach the activity through the
 * adapter's listener.
 */
package app.transaction.callbacks;

import app.clientlist.AccountListAdapter;
import app.clientlist.BankAccountAdapter;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ApiUrls;
import com.android.volley.Response;

public final class NseBanksCallback implements Response.Listener {
    public final NseTransactionActivity activity;

    public NseBanksCallback(Ref.ObjectRef sessionData, NseTransactionActivity activity) {
        this.activity = activity;
        this.sessionData = sessionData;
    }

    /**
     * Shared with the code that built the request; its element must hold the request URL string by
     * the time the response arrives.
     */
    public final Ref.ObjectRef sessionData;

    @Override
    public final void onResponse(Object object) {
        String response = (String) object;

        String requestUrl = (String) this.sessionData.element;
        Intrinsics.checkNotNull(response);
        long requestTime = System.currentTimeMillis();
        Date date = new Date(requestTime);
        // Formats only the hour and minute, with a leading space: 14:05 gives " 14:05 PM", since
        // "a" still adds the AM/PM marker after 24-hour HH.
        SimpleDateFormat format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String time2 = format.format(date);
        Intrinsics.checkNotNullExpressionValue(time2, "format(...)");
        String url = ApiUrls.GET_NSE_BANKS;
        Intrinsics.checkNotNullExpressionValue(url, "GET_NSE_BANKS");
        this.activity.sendPurchaseEvent(requestUrl, "GET REQUEST URL", response, time2, url);


        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jSONObjectNseBanks = jsonObject.optJSONObject("result");
            Intrinsics.checkNotNull(jSONObjectNseBanks);
            JSONArray mJSONArrayBankList = jSONObjectNseBanks.optJSONArray("data");
            Intrinsics.checkNotNull(mJSONArrayBankList);

            // A fresh list replaces the old one on each response, so banks from an earlier call
            // are not kept.
            this.activity.bankList = new ArrayList<>();
            int size = mJSONArrayBankList.length();
            for (int i = 0; i < size; i++) {
                ArrayList bankList = this.activity.bankList;
                Intrinsics.checkNotNull(bankList);
                bankList.add(mJSONArrayBankList.optJSONObject(i));
            }
            AccountListAdapter adapter = this.activity.accountAdapter;
            if (adapter != null) {
                adapter.setData("netBanking", this.activity.bankList);
            }

            BankAccountAdapter bankAdapter = this.activity.bankAdapter;
            Intrinsics.checkNotNull(bankAdapter);
            ArrayList bankList = this.activity.bankList;
            Intrinsics.checkNotNull(bankList);

            // The bank adapter's own list is cleared and refilled rather than replaced, so the
            // adapter keeps the same list object.
            ArrayList mList = bankAdapter.accounts;
            Intrinsics.checkNotNull(mList);
            mList.clear();

            mList.addAll(bankList);

            int i = 0;
            // Selection resets to the first row. With banks present, the first bank's details are
            // copied onto the activity; an empty list leaves the earlier details untouched.
            bankAdapter.selectedIndex = i;
            boolean isListEmpty = bankList.isEmpty();
            if (!isListEmpty) {
                NseBankDetailsCallback listener = bankAdapter.listener;
                if (listener != null) {
                    Object jSONObject = mList.get(i);
                    Intrinsics.checkNotNull(jSONObject);
                    JSONObject jSONObjectDetails = (JSONObject) jSONObject;
                    listener.onBankDetails(jSONObjectDetails);
                }
            }
            bankAdapter.notifyDataSetChanged();

        } catch (Exception e) {
        }
    }
}

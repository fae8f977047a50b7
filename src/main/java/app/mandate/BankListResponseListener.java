/*
 * Handles the bank-list response for the MFU mandate form. It resets the activity's raw bank list
 * and queues a log entry for the call on a shared executor. For a status of 0, it turns each entry
 * of result.data into a display string and keeps the raw JSON object beside it. However parsing
 * ends, the finally block shows the form, stops the loading shimmer and hands the display strings
 * to the activity, so the screen leaves its loading state even when parsing fails.
 */
package app.mandate;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Ref;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.databinding.OnBoardingContentBinding;
import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankListResponseListener implements Response.Listener {
    public final MfuMandateFormActivity activity;
    public final Ref.ObjectRef urlRequest;

    public BankListResponseListener(MfuMandateFormActivity mfuMandateFormActivity, Ref.ObjectRef urlRequest) {
        this.activity = mfuMandateFormActivity;
        this.urlRequest = urlRequest;
    }

    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef urlRequest = this.urlRequest;
        String response = (String) obj;
        int initialCode = MfuMandateFormActivity.INITIAL_CODE;
        MfuMandateFormActivity mfuMandateFormActivity = this.activity;
        mfuMandateFormActivity.getClass();
        // A fresh list is made on each response, so entries from an earlier call do not carry
        // over. Its indexes line up with the display strings built below.
        mfuMandateFormActivity.mJsonBankList = new ArrayList();
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject mJsonObject = new JSONObject(response);
            // The URL is read from the shared reference when the response arrives, so it is
            // whatever was stored there last.
            String url = (String) urlRequest.element;
            String reqName = mJsonObject.optString("result").toString();
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Time of day only, with a leading space, for example " 14:05 PM". The log entry is
            // queued before the status check, so responses with a non-zero status are logged as
            // well.
            String eventTimeStamp = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(eventTimeStamp, "format(...)");
            String name = ApiUrls.GET_MFU_BANKS;
            Intrinsics.checkNotNullExpressionValue(name, "GET_MFU_BANKS");
            ApiLogEntry apiLogEntry = new ApiLogEntry(url, "GET API CONTAINS REQ IN URL", reqName, "Mandate Form", eventTimeStamp, name);
            ExecutorHolder.getInstance().executor.execute(new MfuDatabaseWriteTask(mfuMandateFormActivity, apiLogEntry));
            if (mJsonObject.optInt("status") == 0) {
                JSONArray mBankList = mJsonObject.optJSONObject("result").optJSONArray("data");
                // A missing "result" or "data" throws NullPointerException, which is caught, logged and
                // leaves both lists empty.
                int mBankListSize = mBankList.length();
                for (int i = 0; i < mBankListSize; i++) {
                    // A non-object entry gives null here, and the next line throws before either
                    // list is touched, so the two lists stay the same length.
                    JSONObject bankJson = mBankList.optJSONObject(i);
                    // Missing fields become empty strings. An entry with bankName "B", accountNo
                    // "12" and accountType "SB" yields "B-12-SB", and one with none of these
                    // fields yields "--".
                    String bankName = bankJson.optString("bankName") + "-" + bankJson.optString("accountNo") + "-" + bankJson.optString("accountType");
                    arrayList.add(bankName);
                    ArrayList arrayList2 = mfuMandateFormActivity.mJsonBankList;
                    if (arrayList2 != null) {
                        arrayList2.add(bankJson);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                        throw null;
                    }
                }
            }
        } catch (Exception exception) {
            Log.e("BankListResponseListener", "Failed to parse bank list response", exception);
        } finally {
            OnBoardingContentBinding onBoardingContentBinding = mfuMandateFormActivity.binding;
            if (onBoardingContentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onBoardingContentBinding.containerRoot.setVisibility(View.VISIBLE);
            OnBoardingContentBinding onBoardingContentBinding2 = mfuMandateFormActivity.binding;
            if (onBoardingContentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onBoardingContentBinding2.shimmerLayout.setVisibility(View.GONE);
            OnBoardingContentBinding onBoardingContentBinding3 = mfuMandateFormActivity.binding;
            if (onBoardingContentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onBoardingContentBinding3.shimmerLayout.stopShimmer();
            // This runs on success and on failure. After an error, the activity receives whatever
            // strings were built before it.
            mfuMandateFormActivity.setBankList(arrayList);
        }
    }
}

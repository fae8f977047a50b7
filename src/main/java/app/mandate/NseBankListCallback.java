/*
 * Handles the string response that lists the user's bank accounts for the NSE mandate form. It
 * resets the activity's mJsonBankList and, when the request URL is known, queues an API log entry
 * on the shared executor. For status 0 it walks result.data, building one label per account and
 * keeping each raw JSON object in mJsonBankList in the same order. The finally block then shows
 * the form content, hides and stops the shimmer, and passes the labels to populateBankList, even
 * when parsing failed.
 */
package app.mandate;

import android.view.View;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

import app.databinding.NseMandateFormBinding;

import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NseBankListCallback implements Response.Listener {
    public final NseMandateFormActivity activity;
    /**
     * Holds the request URL, which is used only for the log entry.
     */
    public final Ref.ObjectRef request;

    public NseBankListCallback(NseMandateFormActivity nseMandateFormActivity, Ref.ObjectRef bankListParams) {
        this.activity = nseMandateFormActivity;
        this.request = bankListParams;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        Ref.ObjectRef bankListParams = this.request;
        String response = (String) obj;
        int i = NseMandateFormActivity.INITIAL_CODE;
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        nseMandateFormActivity.getClass();
        // A new list is made on every response, so accounts from an earlier call are not kept.
        nseMandateFormActivity.mJsonBankList = new ArrayList<>();
        // Holds the display labels; the label at index i matches the JSON object at index i in
        // mJsonBankList.
        final ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(response);
            String url = (String) bankListParams.element;
            // A null URL skips the logging step but not the parsing.
            if (url != null) {
                String jSONObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                Date date = new Date(System.currentTimeMillis());
                String date2 = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(date2, "format(...)");
                String getNseBanks = ApiUrls.GET_NSE_BANKS;
                Intrinsics.checkNotNullExpressionValue(getNseBanks, "GET_NSE_BANKS");
                final ApiLogEntry apiLogEntry = new ApiLogEntry(url, "GET API CONTAINS REQ IN URL", jSONObject2, "Mandate Form", date2, getNseBanks);
                // The database insert runs on the executor instead of on this callback's thread.
                ExecutorHolder.getInstance().executor.execute(new NseInsertApiLogRunnable(nseMandateFormActivity, apiLogEntry));
            }
            if (jSONObject.optInt("status") == 0) {
                // A missing result or data throws before any account is added. An entry that is
                // not an object stops the loop but keeps the accounts read so far. The empty catch
                // swallows both cases.
                JSONArray jSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                int length = jSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject jSONObject3 = jSONArray.optJSONObject(i2);
                    // Each label joins the three fields with dashes; for example, bankName ABC,
                    // accNo 1234 and accType S give ABC-1234-S.
                    arrayList.add(jSONObject3.optString("bankName") + "-" + jSONObject3.optString("accNo") + "-" + jSONObject3.optString("accType"));
                    ArrayList arrayList2 = nseMandateFormActivity.mJsonBankList;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                        throw null;
                    }
                    arrayList2.add(jSONObject3);
                }
            }
        } catch (Exception unused) {
        } finally {
            NseMandateFormBinding nseMandateFormBinding = nseMandateFormActivity.binding;
            if (nseMandateFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nseMandateFormBinding.contentLayout.setVisibility(View.VISIBLE);
            NseMandateFormBinding nseMandateFormBinding2 = nseMandateFormActivity.binding;
            if (nseMandateFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nseMandateFormBinding2.loadingShimmer.setVisibility(View.GONE);
            NseMandateFormBinding nseMandateFormBinding3 = nseMandateFormActivity.binding;
            if (nseMandateFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nseMandateFormBinding3.loadingShimmer.stopShimmer();
            // Every path that reaches this line calls populateBankList, so an empty list is passed
            // when the response could not be read.
            nseMandateFormActivity.populateBankList(arrayList);
        }
    }
}

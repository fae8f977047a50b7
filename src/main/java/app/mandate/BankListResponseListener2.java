/*
 * Handles the string response of the bank list request for BseMandateFormActivity. It hands the
 * request URL, the result text, a time stamp and the GET_BSE_BANKS endpoint to
 * activity.runBackgroundTask. On status 0 it reads accounts from one of two JSON shapes, chosen by
 * activity.isNse. Each account becomes a display label in a local list, and its raw JSONObject
 * goes into activity.bankList in the same order. The finally block then ends the loading state and
 * passes the labels to activity.populateBankList, whether parsing succeeded, found nothing or
 * threw.
 */
package app.mandate;

import android.util.Log;

import app.databinding.AbstractFormBinding3;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ApiUrls;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Listener for the BSE bank list response. Logs the call, reads the bank accounts from the
 * BSE or NSE response shape, then ends the loading state and passes the account labels to
 * the activity.
 */
public final class BankListResponseListener2 implements Response.Listener {

    public final BseMandateFormActivity activity;
    /**
     * Holds the request URL in element. onResponse casts it to String inside the try, so any other
     * type ends in the catch.
     */
    public final Ref.ObjectRef params;

    public BankListResponseListener2(BseMandateFormActivity activity, Ref.ObjectRef params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef params = this.params;
        String response = (String) obj;
        int i = BseMandateFormActivity.defaultIndex;
        BseMandateFormActivity activity = this.activity;
        activity.getClass();
        // bankList is replaced before parsing, so each response rebuilds the accounts instead of
        // appending to an earlier load.
        activity.bankList = new ArrayList();
        ArrayList<String> arrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            String URL = (String) params.element;
            String responseStr = jsonObject.optString("result").toString();
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The pattern gives a leading space, a 24-hour hour and an AM/PM marker, so a call at
            // 14:05 gives " 14:05 PM".
            DateFormat dateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String out = dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(out, "format(...)");
            String GET_BSE_BANKS = ApiUrls.GET_BSE_BANKS;
            Intrinsics.checkNotNullExpressionValue(GET_BSE_BANKS, "GET_BSE_BANKS");
            activity.runBackgroundTask(URL, "GET API CONTAINS REQ IN URL", responseStr, out, GET_BSE_BANKS);

            // Only status 0 counts as success. optInt also returns 0 for a missing status, so a
            // response without one takes this branch too.
            if (jsonObject.optInt("status") == 0) {
                if (activity.isNse) {
                    // NSE shape: result is an array and only its first element is read, with
                    // accounts taken from its bankDetails array. A missing or empty result or
                    // bankDetails adds nothing.
                    JSONArray optJSONArray = jsonObject.optJSONArray("result");
                    if (optJSONArray != null && optJSONArray.length() > 0) {
                        JSONObject jsonObject2 = optJSONArray.getJSONObject(0);
                        JSONArray optJSONArray2 = jsonObject2.optJSONArray("bankDetails");
                        if (optJSONArray2 != null) {
                            int length2 = optJSONArray2.length();
                            for (int i2 = 0; i2 < length2; i2++) {
                                JSONObject jsonObject3 = optJSONArray2.getJSONObject(i2);
                                // Builds bankName-accountNo-accountType, so "X Bank", "1234" and
                                // "SB" give "X Bank-1234-SB". A missing key becomes an empty
                                // string, so "X Bank--SB" has no account number.
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(jsonObject3.optString("bankName"));
                                sb2.append("-");
                                sb2.append(jsonObject3.optString("accountNo"));
                                sb2.append("-");
                                sb2.append(jsonObject3.optString("accountType"));
                                arrayList.add(sb2.toString());
                                // The label and its JSONObject are added in the same step, so
                                // label n in arrayList matches object n in bankList.
                                ArrayList arrayList2 = activity.bankList;
                                if (arrayList2 != null) {
                                    arrayList2.add(jsonObject3);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                                    throw null;
                                }
                            }
                        }
                    }
                } else {
                    // BSE shape: result is an object holding a data array. If result or data is
                    // missing, the exception goes to the catch before anything is added, so an
                    // empty label list is shown.
                    JSONObject jsonObject4 = jsonObject.optJSONObject("result");
                    JSONArray optJSONArray3 = jsonObject4.optJSONArray("data");
                    int length3 = optJSONArray3.length();
                    for (int i3 = 0; i3 < length3; i3++) {
                        // optJSONObject yields null for an element that is not an object. The next
                        // line then throws, and only the labels gathered before that element reach
                        // the form.
                        JSONObject jSONObject4 = optJSONArray3.optJSONObject(i3);
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(jSONObject4.optString("bankName"));
                        sb3.append("-");
                        sb3.append(jSONObject4.optString("accountNo"));
                        sb3.append("-");
                        sb3.append(jSONObject4.optString("accountType"));
                        arrayList.add(sb3.toString());
                        ArrayList arrayList3 = activity.bankList;
                        if (arrayList3 != null) {
                            arrayList3.add(jSONObject4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                            throw null;
                        }
                    }
                }
            }
            // jsonObject.optInt("status") != 0 → fall through to finally (empty arrayList)

        } catch (Exception e) {
            // parse errors are logged; the list gathered so far is still shown
            Log.e("BankListResponseListener2", "Failed to parse bank list response", e);

        } finally {
            // Runs on every path, including a non-zero status and a caught exception. It shows the
            // header panel (0 is VISIBLE), removes the shimmer (8 is GONE) and stops its
            // animation, so the screen leaves the loading state before the labels arrive.
            AbstractFormBinding3 abstractFormBinding3 = activity.binding;
            if (abstractFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding3.headerPanel.setVisibility(0);
            AbstractFormBinding3 abstractFormBinding32 = activity.binding;
            if (abstractFormBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding32.loadingShimmer.setVisibility(8);
            AbstractFormBinding3 abstractFormBinding33 = activity.binding;
            if (abstractFormBinding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding33.loadingShimmer.stopShimmer();
            activity.populateBankList(arrayList);
        }
    }
}

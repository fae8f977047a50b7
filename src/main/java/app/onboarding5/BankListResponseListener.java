/*
 * Handles the Volley string response of the bank list request for DocSubmitActivity. It hides the
 * loading view and passes the value in responseHolder, the re-serialized body, a time string and
 * the bank API URL to submitDocument. On status 0 it rebuilds the activity's chequeList from
 * result.banks and loads it into the ChequeAdapter. Any other status shows the server message as a
 * toast. responseHolder is a shared Ref box, so its element is read at response time and reflects
 * the caller's latest assignment.
 */
package app.onboarding5;

import android.view.View;
import android.widget.Toast;

import app.onboarding.adapters.ChequeAdapter;
import app.util2.ApiUrls;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BankListResponseListener implements Response.Listener {

    public final DocSubmitActivity activity;
    public final Ref.ObjectRef responseHolder;

    public BankListResponseListener(DocSubmitActivity activity, Ref.ObjectRef responseHolder) {
        this.activity = activity;
        this.responseHolder = responseHolder;
    }

    @Override
    public final void onResponse(Object it) {
        Ref.ObjectRef responseHolder = this.responseHolder;
        String response = (String) it;
        DocSubmitActivity ctx = this.activity;
        // Hidden first, so the loading view goes away even when parsing fails and everything after
        // it is skipped.
        ctx.binding.loadingView.setVisibility(View.GONE);
        
        try {
            JSONObject jsonObject = new JSONObject(response);
            String obj = (String) responseHolder.element;
            String jsonBody = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jsonBody, "toString(...)");
            
            long currentMillis = System.currentTimeMillis();
            Date date = new Date(currentMillis);
            // The leading space is part of the pattern, and HH is 24-hour while a still adds the
            // marker, so 14:05 becomes " 14:05 PM".
            String timeString = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(timeString, "format(...)");
            
            String url = ApiUrls.GET_BANK_IIN_HOLDERS_API;
            Intrinsics.checkNotNullExpressionValue(url, "GET_BANK_IIN_HOLDERS_API");
            
            // Runs before the status check, so every body that parses as JSON is passed on,
            // successful or not.
            ctx.submitDocument(obj, jsonBody, timeString, url);
            
            // optInt yields 0 when "status" is absent, so a body with no status takes the success
            // path.
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                if (result != null) {
                    JSONArray bankArr = result.optJSONArray("banks");
                    // A fresh list replaces the old one on each status-0 response that has a
                    // result; if "banks" is absent it stays empty and neither the adapter nor
                    // emptyView is touched.
                    ctx.chequeList = new ArrayList<>();
                    if (bankArr != null) {
                        int length = bankArr.length();
                        for (int i = 0; i < length; i++) {
                            // getJSONObject throws for an entry that is not an object, which ends
                            // the loop in the outer catch with the adapter unchanged.
                            JSONObject jsonObj = bankArr.getJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(jsonObj, "getJSONObject(...)");
                            // After the loop, jsonObject1 holds the last bank in the array.
                            ctx.jsonObject1 = jsonObj;
                            try {
                                // Each bank starts as not submitted with an empty image; the keys
                                // are added to the parsed server object itself.
                                jsonObj.put("isSubmitted", false);
                                jsonObj.put("image", "");
                            } catch (JSONException e) {
                                // ignore JSONException
                            }
                            ArrayList arrayList = ctx.chequeList;
                            Intrinsics.checkNotNull(arrayList);
                            JSONObject current = ctx.jsonObject1;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("jsonObject1");
                                throw null;
                            }
                            arrayList.add(current);
                        }
                        ArrayList arrayList2 = ctx.chequeList;
                        Intrinsics.checkNotNull(arrayList2);
                        if (!arrayList2.isEmpty()) {
                            ChequeAdapter chequeAdapter = ctx.mChequeList;
                            if (chequeAdapter == null) {
                                // An unset adapter throws UninitializedPropertyAccessException,
                                // which the JSONException catch does not stop.
                                Intrinsics.throwUninitializedPropertyAccessException("mChequeList");
                                throw null;
                            }
                            ArrayList newList = ctx.chequeList;
                            ArrayList items = chequeAdapter.items;
                            // The adapter's own item list is replaced in place and then redrawn
                            // through notifyDataSetChanged.
                            items.clear();
                            items.addAll(newList);
                            chequeAdapter.notifyDataSetChanged();
                            ctx.binding.emptyView.setVisibility(View.GONE);
                        } else {
                            ctx.binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                Toast.makeText(ctx, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // ignore JSONException
        }
    }
}

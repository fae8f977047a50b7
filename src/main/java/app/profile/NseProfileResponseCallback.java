/*
 * Handles the string body returned for the NSE profile request on NseProfileActivity. After
 * stopping the shimmer, it parses the JSON, logs the result array through the activity's
 * logRequest when a request string is present, and collects the result's objects into a local
 * list. The finally block then decides the screen from that list alone. A non-empty list goes to
 * the InvestProfileAdapter and the empty state is hidden; an empty list shows the empty state and
 * hides search. Every failure therefore ends in the empty state unless some items were already
 * gathered.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseListBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import lorvabex.common.allprofiles.NseProfileActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NseProfileResponseCallback implements Response.Listener {
    public final NseProfileActivity activity;
    /**
     * element is read when the response arrives. A null element skips logging but does not stop
     * the list from being filled.
     */
    public final Ref.ObjectRef request;

    public NseProfileResponseCallback(NseProfileActivity nseProfileActivity, Ref.ObjectRef requestParams) {
        this.activity = nseProfileActivity;
        this.request = requestParams;
    }

    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef requestParams = this.request;
        String str = (String) obj;
        NseProfileActivity nseProfileActivity = this.activity;
        BaseListBinding baseListBinding = nseProfileActivity.binding;
        if (baseListBinding != null) {
            baseListBinding.shimmerContainer.stopShimmer();
            BaseListBinding baseListBinding2 = nseProfileActivity.binding;
            if (baseListBinding2 != null) {
                baseListBinding2.shimmerContainer.setVisibility(8);
                // Filled only on a success status. Every other path leaves it empty, and the
                // finally block turns an empty list into the empty state.
                List arrayList = new ArrayList();
                try {
                    // Malformed JSON throws here and is swallowed by the catch below without any
                    // message, unlike a failure status. The finally block still shows the empty
                    // state.
                    JSONObject jSONObject = new JSONObject(str);
                    // optInt reads a missing or non-numeric status as 0, so such a response is
                    // handled as a success.
                    if (jSONObject.optInt("status") == 0) {
                        JSONArray jSONArray = jSONObject.optJSONArray("result");
                        // Logging runs only when requestParams.element is non-null. It records the
                        // result array, the time formatted like " 09:30 AM", and the API constant.
                        String str2 = (String) requestParams.element;
                        if (str2 != null) {
                            // String.valueOf turns a missing result array into the text "null", so
                            // the log still receives a body.
                            String jSONArray2 = String.valueOf(jSONArray);
                            Intrinsics.checkNotNullExpressionValue(jSONArray2, "toString(...)");
                            long currentTimeMillis = System.currentTimeMillis();
                            Date date = new Date(currentTimeMillis);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                            String format = simpleDateFormat.format(date);
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            String str3 = ApiUrls.GET_IIN_BY_APP_ID_API;
                            Intrinsics.checkNotNullExpressionValue(str3, "GET_IIN_BY_APP_ID_API");
                            nseProfileActivity.logRequest(str2, jSONArray2, format, str3);
                        }
                        if (jSONArray != null) {
                            int length = jSONArray.length();
                            // getJSONObject throws for an entry that is not an object, and items
                            // added before it stay in the list. For a result of [obj, obj, 5], two
                            // items are shown and the third is dropped with no message.
                            for (int i = 0; i < length; i++) {
                                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                                arrayList.add(jSONObject2);
                            }
                        }
                    } else {
                        // A failure status shows the server message in a retry snackbar. The list
                        // stays empty, so the finally block also shows the empty state behind it.
                        BaseListBinding baseListBinding3 = nseProfileActivity.binding;
                        if (baseListBinding3 != null) {
                            RecyclerView recyclerView = baseListBinding3.itemList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                            String optString = jSONObject.optString("message");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            AppUtils.showRetrySnackbar(recyclerView, optString, nseProfileActivity);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (JSONException unused) {
                } finally {
                    // The list or the empty state is shown whatever the outcome of parsing.
                    if (arrayList.size() > 0) {
                        // updateData receives the collected objects together with the fixed values
                        // "client" and Boolean.FALSE, and only then is the empty-state layout
                        // hidden.
                        InvestProfileAdapter investProfileAdapter = nseProfileActivity.mInvestProfileAdapter;
                        if (investProfileAdapter != null) {
                            investProfileAdapter.updateData(arrayList, "client", Boolean.FALSE);
                            BaseListBinding baseListBinding4 = nseProfileActivity.binding;
                            if (baseListBinding4 != null) {
                                baseListBinding4.sectionHeader.contentLayout.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                            throw null;
                        }
                    } else {
                        BaseListBinding baseListBinding5 = nseProfileActivity.binding;
                        if (baseListBinding5 != null) {
                            // The empty state shows contentLayout and hides the toolbar's search
                            // icon. Nothing in this class makes the icon visible again.
                            baseListBinding5.sectionHeader.contentLayout.setVisibility(0);
                            BaseListBinding baseListBinding6 = nseProfileActivity.binding;
                            if (baseListBinding6 != null) {
                                baseListBinding6.toolbarView.searchIcon.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

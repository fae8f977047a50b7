/*
 * Handles the Volley string response for a profile list on a BseProfileActivity. It stops the
 * loading shimmer, optionally queues an API log entry and extracts the profile objects from the
 * JSON, which comes in one of two shapes depending on owner.isNse. It then either shows the
 * objects through the activity's InvestProfileAdapter or switches to the error view. The same
 * show-or-error block runs after normal completion, after a caught Exception, and after any other
 * Throwable before it is rethrown. As a result the screen leaves its loading state whichever way
 * parsing ends, provided the binding is set.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.databinding.BaseListBinding;
import com.android.volley.Response;
import app.util2.ApiUrls;
import app.util2.AppUtils;

import lorvabex.common.allprofiles.BseProfileActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BseProfileResponseHandler implements Response.Listener {
    public final BseProfileActivity activity;
    /**
     * Ref.ObjectRef whose element is read when the response arrives, not at construction. A
     * non-null String there triggers the log entry and becomes its first field; null skips
     * logging.
     */
    public final Ref.ObjectRef requestParams;
    /**
     * Combined with owner.isNse and owner.isBusy to decide the flag passed to the adapter.
     */
    public final boolean refresh;

    public BseProfileResponseHandler(BseProfileActivity activity, Ref.ObjectRef requestParams, boolean refresh) {
        this.activity = activity;
        this.requestParams = requestParams;
        this.refresh = refresh;
    }

    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef requestParams = this.requestParams;
        boolean refresh = this.refresh;
        String response = (String) obj;
        BseProfileActivity owner = this.activity;
        // The binding must be set on entry; otherwise UninitializedPropertyAccessException is
        // thrown before any parsing or logging.
        BaseListBinding baseListBinding = owner.binding;
        if (baseListBinding != null) {
            baseListBinding.shimmerContainer.stopShimmer();
            BaseListBinding baseListBinding2 = owner.binding;
            if (baseListBinding2 != null) {
                baseListBinding2.shimmerContainer.setVisibility(8);
                // Declared outside the try so each cleanup block can see how many objects were
                // collected before a failure.
                ArrayList arrayList2 = new ArrayList();
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    String requestUrl = (String) requestParams.element;
                    if (requestUrl != null) {
                        String responseText = jSONObject.toString();
                        Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
                        long currentTimeMillis = System.currentTimeMillis();
                        // Formats the current time as 24-hour hour and minute plus an AM/PM
                        // marker, with a leading space. For example 14:05 gives " 14:05 PM".
                        SimpleDateFormat timeFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                        String time = timeFormat.format(new Date(currentTimeMillis));
                        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                        String url = ApiUrls.GET_UCC_LIST;
                        Intrinsics.checkNotNullExpressionValue(url, "GET_UCC_LIST");
                        ApiLogEntry apiLogEntry = new ApiLogEntry(requestUrl, "GET REQUEST API CONTAINS REQ IN URL", responseText, "Investment Profile", time, url);
                        // The log entry is submitted to the executor from ExecutorHolder rather
                        // than run inline. This happens for every response that parses, before the
                        // status is checked.
                        ExecutorHolder.getInstance().executor.execute(new BseProfileRefreshTask(owner, apiLogEntry));
                    }
                    // optInt returns 0 for a missing status, so a response without one is treated
                    // as success.
                    if (jSONObject.optInt("status") == 0) {
                        JSONArray jSONArray;
                        // There are two response shapes: with isNse the objects sit under
                        // result.data, otherwise result itself is the array. Either one missing
                        // yields an empty array, which ends in the error view.
                        if (owner.isNse) {
                            JSONObject resultObject = jSONObject.optJSONObject("result");
                            jSONArray = resultObject != null ? resultObject.optJSONArray("data") : null;
                        } else {
                            jSONArray = jSONObject.optJSONArray("result");
                        }
                        JSONArray jSONArray2 = jSONArray;
                        if (jSONArray == null) {
                            jSONArray2 = new JSONArray();
                        }
                        int i = 0;
                        int length = jSONArray2.length();
                        while (i < length) {
                            int i2 = i + 1;
                            // getJSONObject throws if an element is not an object, but the objects
                            // added before it are kept and the catch below still shows them. For
                            // example, an array of two objects followed by the number 5 shows two
                            // rows.
                            JSONObject jSONObject4 = jSONArray2.getJSONObject(i);
                            Intrinsics.checkNotNull(jSONObject4);
                            arrayList2.add(jSONObject4);
                            i = i2;
                        }
                    } else if (jSONObject.optInt("status") == -1) {
                        BaseListBinding baseListBinding3 = owner.binding;
                        if (baseListBinding3 != null) {
                            baseListBinding3.sectionHeader.errorContainer.setVisibility(0);
                            BaseListBinding baseListBinding4 = owner.binding;
                            if (baseListBinding4 != null) {
                                RecyclerView itemList = baseListBinding4.itemList;
                                Intrinsics.checkNotNullExpressionValue(itemList, "rvOnBoardBseProfile");
                                String message = jSONObject.optString("message");
                                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                                AppUtils.showMessage(itemList, message, owner);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    // Same outcome as the block after the try, except that the exception is
                    // swallowed and the method returns normally.
                    if (arrayList2.size() > 0) {
                        BaseListBinding baseListBinding7 = owner.binding;
                        if (baseListBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseListBinding7.itemList.setVisibility(0);
                        BaseListBinding baseListBinding8 = owner.binding;
                        if (baseListBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseListBinding8.sectionHeader.errorContainer.setVisibility(8);
                        // Evaluates as (isNse && refresh) || isBusy. For example, with isNse true
                        // and refresh false the flag depends only on isBusy.
                        boolean showActions = owner.isNse && refresh || owner.isBusy;
                        InvestProfileAdapter clientList = owner.investProfileAdapter;
                        // The adapter must be initialised whenever objects were collected,
                        // otherwise UninitializedPropertyAccessException is thrown here.
                        if (clientList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                            throw null;
                        }
                        clientList.setData(arrayList2, "client", showActions);
                    } else {
                        BaseListBinding baseListBinding9 = owner.binding;
                        if (baseListBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // With nothing to show, the list and the toolbar's submit button are
                        // hidden and the error container is made visible.
                        baseListBinding9.itemList.setVisibility(8);
                        BaseListBinding baseListBinding10 = owner.binding;
                        if (baseListBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseListBinding10.sectionHeader.errorContainer.setVisibility(0);
                        BaseListBinding baseListBinding11 = owner.binding;
                        if (baseListBinding11 != null) {
                            baseListBinding11.toolbarView.submitButton.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } catch (Throwable th) {
                    // Throwables that are not Exceptions get the same UI update and are then
                    // rethrown to the caller.
                    if (arrayList2.size() > 0) {
                        BaseListBinding baseListBinding12 = owner.binding;
                        if (baseListBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseListBinding12.itemList.setVisibility(0);
                        BaseListBinding baseListBinding13 = owner.binding;
                        if (baseListBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseListBinding13.sectionHeader.errorContainer.setVisibility(8);
                        boolean showActions2 = owner.isNse && refresh || owner.isBusy;
                        InvestProfileAdapter clientList2 = owner.investProfileAdapter;
                        if (clientList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                            throw null;
                        }
                        clientList2.setData(arrayList2, "client", showActions2);
                    } else {
                        BaseListBinding baseListBinding14 = owner.binding;
                        if (baseListBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseListBinding14.itemList.setVisibility(8);
                        BaseListBinding baseListBinding15 = owner.binding;
                        if (baseListBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseListBinding15.sectionHeader.errorContainer.setVisibility(0);
                        BaseListBinding baseListBinding16 = owner.binding;
                        if (baseListBinding16 != null) {
                            baseListBinding16.toolbarView.submitButton.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    throw th;
                }
                // Normal completion: collected objects replace the adapter's data and the error
                // container is hidden. An empty list, whether from a non-zero status or an empty
                // array, switches to the error view instead.
                if (arrayList2.size() > 0) {
                    BaseListBinding baseListBinding17 = owner.binding;
                    if (baseListBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseListBinding17.itemList.setVisibility(0);
                    BaseListBinding baseListBinding18 = owner.binding;
                    if (baseListBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseListBinding18.sectionHeader.errorContainer.setVisibility(8);
                    boolean showActions3 = owner.isNse && refresh || owner.isBusy;
                    InvestProfileAdapter investProfileAdapter = owner.investProfileAdapter;
                    if (investProfileAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                        throw null;
                    }
                    investProfileAdapter.setData(arrayList2, "client", showActions3);
                } else {
                    BaseListBinding baseListBinding19 = owner.binding;
                    if (baseListBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseListBinding19.itemList.setVisibility(8);
                    BaseListBinding baseListBinding20 = owner.binding;
                    if (baseListBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseListBinding20.sectionHeader.errorContainer.setVisibility(0);
                    BaseListBinding baseListBinding21 = owner.binding;
                    if (baseListBinding21 != null) {
                        baseListBinding21.toolbarView.submitButton.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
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

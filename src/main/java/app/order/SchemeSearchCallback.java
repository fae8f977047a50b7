/*
 * Volley listener that serves two activities through one target field. As the success listener, it
 * casts the target to SearchFundsActivity and fills that activity's scheme list from a JSON
 * string. As the error listener, it casts the same target to BseOrderStatusActivity and forwards
 * to onPaymentUrlError. A caller must pass the activity that matches the role it registers this
 * object for.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import app.scheme.ui.SchemeAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SearchBinding2;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SchemeSearchCallback implements Response.ErrorListener, Response.Listener {
    /**
     * Typed as AppCompatActivity; the concrete class is checked only by the cast in each callback.
     */
    public final androidx.appcompat.app.AppCompatActivity target;

    public SchemeSearchCallback(androidx.appcompat.app.AppCompatActivity activity) {
        this.target = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        SearchFundsActivity searchFundsActivity = (SearchFundsActivity) this.target;
        // Calling getClass throws a NullPointerException on a null target before any UI work.
        searchFundsActivity.getClass();
        SearchBinding2 searchBinding2 = searchFundsActivity.binding;
        if (searchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The shimmer is stopped and hidden (8 is View.GONE) before parsing, so it goes away on
        // every path, including parse failures.
        searchBinding2.shimmer.stopShimmer();
        SearchBinding2 searchBinding22 = searchFundsActivity.binding;
        if (searchBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBinding22.shimmer.setVisibility(8);
        // items is replaced with a fresh list for each reply, so results from earlier searches are
        // not kept.
        searchFundsActivity.items = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A status of 0, or a missing status since optInt gives 0, copies each object in
            // result.data into items in order.
            if (jSONObject.optInt("status") == 0) {
                // A missing result or data gives null here. The NullPointerException that follows
                // is not a JSONException, so it goes to the Throwable branch.
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                if (optJSONArray.length() > 0) {
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                        Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                        searchFundsActivity.items.add(jSONObject2);
                    }
                }
            } else {
                // On a non-zero status, items stays empty, so the empty-list info snackbar is
                // shown after the retry snackbar with the server message.
                SearchBinding2 searchBinding23 = searchFundsActivity.binding;
                if (searchBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = searchBinding23.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvScheme");
                String optString = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, optString, searchFundsActivity);
            }
        } catch (JSONException unused) {
            if (searchFundsActivity.items.size() > 0) {
                SchemeAdapter schemeAdapter3 = searchFundsActivity.schemeAdapter;
                if (schemeAdapter3 != null) {
                    schemeAdapter3.updateItems(searchFundsActivity.type, searchFundsActivity.items);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                    throw null;
                }
            }
            SchemeAdapter schemeAdapter4 = searchFundsActivity.schemeAdapter;
            if (schemeAdapter4 != null) {
                schemeAdapter4.updateItems(searchFundsActivity.type, searchFundsActivity.items);
                SearchBinding2 searchBinding25 = searchFundsActivity.binding;
                if (searchBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView3 = searchBinding25.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvScheme");
                String string2 = searchFundsActivity.getString(2131953204);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.showInfoSnackbar(recyclerView3, string2, searchFundsActivity);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
            throw null;
        } catch (Throwable th) {
            if (searchFundsActivity.items.size() > 0) {
                SchemeAdapter schemeAdapter5 = searchFundsActivity.schemeAdapter;
                if (schemeAdapter5 != null) {
                    schemeAdapter5.updateItems(searchFundsActivity.type, searchFundsActivity.items);
                    throw th;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                throw null;
            }
            SchemeAdapter schemeAdapter6 = searchFundsActivity.schemeAdapter;
            if (schemeAdapter6 != null) {
                schemeAdapter6.updateItems(searchFundsActivity.type, searchFundsActivity.items);
                SearchBinding2 searchBinding26 = searchFundsActivity.binding;
                if (searchBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView4 = searchBinding26.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvScheme");
                String string3 = searchFundsActivity.getString(2131953204);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                AppUtils.showInfoSnackbar(recyclerView4, string3, searchFundsActivity);
                throw th;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
            throw null;
        }
        // After a normal parse, the adapter receives the activity's type with the new items; an
        // empty list also shows the info snackbar on the list view.
        if (searchFundsActivity.items.size() > 0) {
            SchemeAdapter schemeAdapter = searchFundsActivity.schemeAdapter;
            if (schemeAdapter != null) {
                schemeAdapter.updateItems(searchFundsActivity.type, searchFundsActivity.items);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                throw null;
            }
        }
        SchemeAdapter schemeAdapter2 = searchFundsActivity.schemeAdapter;
        if (schemeAdapter2 != null) {
            schemeAdapter2.updateItems(searchFundsActivity.type, searchFundsActivity.items);
            SearchBinding2 searchBinding24 = searchFundsActivity.binding;
            if (searchBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = searchBinding24.list;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvScheme");
            String string = searchFundsActivity.getString(2131953204);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showInfoSnackbar(recyclerView2, string, searchFundsActivity);
            return;
        }
        // If schemeAdapter was never set, the code throws here, after the shimmer has already been
        // hidden.
        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
        throw null;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // On the error path the target must be a BseOrderStatusActivity, or the cast throws
        // ClassCastException.
        BseOrderStatusActivity.onPaymentUrlError((BseOrderStatusActivity) this.target, volleyError);
    }
}

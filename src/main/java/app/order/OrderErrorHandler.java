/*
 * Resets the order screen after a failed Volley request and then hands the error to the shared
 * handler. The steps run in order: stop the loader, hide it, show the no-data view, then report.
 * Each step re-reads the binding and throws if it was never set, so the handler must run only
 * after the layout is bound.
 */
package app.order;

import android.view.View;
import app.databinding.OrdersBinding;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderErrorHandler implements Response.ErrorListener {
    public final BseNseInvestOrderActivity activity;

    public OrderErrorHandler(BseNseInvestOrderActivity bseNseInvestOrderActivity) {
        this.activity = bseNseInvestOrderActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        BseNseInvestOrderActivity bseNseInvestOrderActivity = this.activity;
        OrdersBinding activityBindingBase = bseNseInvestOrderActivity.binding;
        if (activityBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        activityBindingBase.loader.stopLoading();
        OrdersBinding activityBindingBase2 = bseNseInvestOrderActivity.binding;
        if (activityBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        // GONE removes the loader from the layout as well as stopping its animation.
        activityBindingBase2.loader.setVisibility(View.GONE);
        OrdersBinding activityBindingBase3 = bseNseInvestOrderActivity.binding;
        if (activityBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        // Visibility 0 is VISIBLE, so the empty-result view replaces the loader.
        activityBindingBase3.noDataView.setVisibility(0);
        Intrinsics.checkNotNull(error);
        UserSession userSession = bseNseInvestOrderActivity.session;
        Intrinsics.checkNotNull(userSession);
        // Reports with the activity as context and an empty last argument.
        AppUtils.handleVolleyError(error, userSession, bseNseInvestOrderActivity, "");
    }
}

/*
 * Passes the raw string reply of an investment-order request to the activity's
 * showUserSuggestions, after a null check on the body.
 */
package app.order;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InvestOrderResponseListener implements com.android.volley.Response.Listener {

    public final BseNseInvestOrderActivity activity;

    public InvestOrderResponseListener(BseNseInvestOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNull(it);
        activity.showUserSuggestions(it);
    }
}

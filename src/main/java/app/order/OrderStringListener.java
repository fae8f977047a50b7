/*
 * Handles a Volley string response for the order screen: it saves the JSON on the activity, then
 * shows suggestions built from it. The save comes first, so userListJson matches what is shown. A
 * null response throws before either step.
 */
package app.order;

import com.android.volley.Response;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStringListener implements Response.Listener {
    public final BseNseInvestOrderActivity activity;

    public OrderStringListener(BseNseInvestOrderActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String jsonString = (String) obj;
        Intrinsics.checkNotNull(jsonString);
        BseNseInvestOrderActivity bseNseInvestOrderActivity = this.activity;
        bseNseInvestOrderActivity.userListJson = jsonString;
        bseNseInvestOrderActivity.showUserSuggestions(jsonString);
    }
}

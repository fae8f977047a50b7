/*
 * Routes three kinds of callbacks into one owner object: a permission result for an account
 * fragment, a Volley string response for the order screen, and a Volley error for the transaction
 * screen. Each callback casts the shared owner field to the type it needs. An instance therefore
 * works only for the callbacks that match the object passed to the constructor, and any other
 * pairing throws ClassCastException. The handlers keep no state of their own and write results
 * straight into the owner's fields and views.
 */
package app.order;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.accounts.AccountFragment;
import app.databinding.DualIncludeBinding;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbacks implements Response.Listener, Response.ErrorListener, ActivityResultCallback {
    /**
     * Owner of every callback. It is typed Object because each method casts it to a different
     * screen type.
     */
    public final Object activity;

    public ActivityCallbacks(Object activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Maps each requested permission to its result. containsValue(TRUE) below passes when at
        // least one entry is TRUE, not only when all are.
        Map permissions = (Map) obj;
        AccountFragment accountFragment = (AccountFragment) this.activity;
        // Calling getClass() here only forces a null check: a null owner throws at this point.
        accountFragment.getClass();
        if (permissions.containsValue(Boolean.TRUE)) {
            // requestType decides what to resume. 11 reopens the pending file and 12 continues the
            // held request. Any other value does nothing, even when a permission was granted.
            int i = accountFragment.requestType;
            if (i == 11) {
                // An empty pendingPath means no file is waiting, so nothing is opened.
                if (accountFragment.pendingPath.isEmpty()) {
                    return;
                }
                accountFragment.openFile(accountFragment.pendingPath, accountFragment.pendingName);
                return;
            } else {
                if (i == 12) {
                    accountFragment.continueRequest();
                    return;
                }
                return;
            }
        }
        // Reached only when no permission came back TRUE. It shows a long toast (duration 1) with
        // a resource string.
        Toast.makeText(accountFragment.requireContext(), accountFragment.getString(2131954543), 1).show();
    }


    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        String jsonString = (String) obj;
        // A null response throws here, before the owner is touched.
        Intrinsics.checkNotNull(jsonString);
        BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) this.activity;
        // The raw JSON is stored before suggestions are shown, so the owner keeps the text it last
        // displayed.
        bseNseInvestOrderActivity.userListJson = jsonString;
        bseNseInvestOrderActivity.showUserSuggestions(jsonString);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        // Resets the top panel in a fixed order: slide it out, set the status text, clear window
        // flag 16, stop the loader and show the no-data view. Only then is the error passed on.
        // Every binding read throws if the binding was never set.
        NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) this.activity;
        DualIncludeBinding dualIncludeBinding = nseTransactionActivity.binding;
        if (dualIncludeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dualIncludeBinding.topPanel.slidePanel.startAnimation(nseTransactionActivity.slideOutAnimation);
        DualIncludeBinding dualIncludeBinding2 = nseTransactionActivity.binding;
        if (dualIncludeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dualIncludeBinding2.topPanel.statusText.setText(nseTransactionActivity.getString(2131951646));
        // Clears flag 16 (FLAG_NOT_TOUCHABLE) so the window takes touches again.
        nseTransactionActivity.getWindow().clearFlags(16);
        DualIncludeBinding dualIncludeBinding3 = nseTransactionActivity.binding;
        if (dualIncludeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dualIncludeBinding3.topPanel.loadingView.stopLoading();
        DualIncludeBinding dualIncludeBinding4 = nseTransactionActivity.binding;
        if (dualIncludeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dualIncludeBinding4.topPanel.noDataView.setVisibility(0);
        Intrinsics.checkNotNull(error);
        UserSession userSession = nseTransactionActivity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = nseTransactionActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Uses the application context and an empty last argument.
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}

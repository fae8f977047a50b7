/*
 * Serves two roles, chosen by kind and by target type. As a Volley error listener it hides the
 * loading indicator of a BankDetailsFragment (kind 0) or a WatchListActivity (any other kind) and
 * hands the error to the shared handler. As a selection listener it ignores kind, treats the
 * target as a PurchaseFragment, and rebuilds the summary label and the comma-joined names of the
 * enabled items from the checkable adapter.
 */
package app.onboarding4;

import android.content.Context;

import app.databinding.BankBinding;
import app.databinding.BankDetailBinding;
import app.databinding.WatchListBinding;
import app.forms2.PurchaseFragment;
import app.util2.AppUtils;
import app.util2.TransferInfo;
import app.util2.UserSession;
import broker.adapter.CheckableArrayAdapter;
import broker.adapter.SelectionListener;
import lorvabex.client.activity.WatchListActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchListener implements Response.ErrorListener, SelectionListener {
    /**
     * Only onErrorResponse reads this; onSelectionChanged casts the target to PurchaseFragment
     * whatever kind holds.
     */
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                BankDetailsFragment bankDetailsFragment = (BankDetailsFragment) this.target;
                ((BankDetailBinding) bankDetailsFragment.getBinding()).loadingBar.setVisibility(8);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = bankDetailsFragment.user;
                Intrinsics.checkNotNull(userSession);
                Context context = bankDetailsFragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                AppUtils.handleVolleyError(volleyError, userSession, context, "");
                return;
            default:
                WatchListActivity watchListActivity = (WatchListActivity) this.target;
                WatchListBinding watchListBinding = watchListActivity.binding;
                if (watchListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer is stopped and then the placeholder is set to GONE (8), so the
                // loading state is cleared before the error is reported.
                watchListBinding.loadingView.hideShimmer();
                WatchListBinding watchListBinding2 = watchListActivity.binding;
                if (watchListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                watchListBinding2.loadingView.setVisibility(8);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = watchListActivity.user;
                Intrinsics.checkNotNull(userSession2);
                // This branch uses the application context, while the fragment branch passes the
                // fragment's own mContext, which must already be set.
                Context applicationContext = watchListActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession2, applicationContext, "");
                return;
        }
    }

    @Override
    public void onSelectionChanged() {
        PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
        CheckableArrayAdapter checkableArrayAdapter = purchaseFragment.progressHelper;
        String selectedNames = "";
        if (checkableArrayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }
        int size = checkableArrayAdapter.items.size();
        int selectedCount = 0;
        for (int index = 0; index < size; index++) {
            CheckableArrayAdapter checkableArrayAdapter2 = purchaseFragment.progressHelper;
            if (checkableArrayAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            if (((TransferInfo) checkableArrayAdapter2.items.get(index)).enabled) {
                selectedCount++;
                // Each enabled item appends its name plus a comma, so the text ends with a
                // trailing comma whenever anything is selected.
                selectedNames = selectedNames + ((TransferInfo) checkableArrayAdapter2.items.get(index)).name + ",";
            }
        }
        // Zero is tested first, so an empty item list shows the select-an-option text instead of
        // All Selected. Example: items A enabled, B disabled and C enabled give a count of 2 out
        // of 3 and the label 2 Selected.
        String selectAllOrCount = selectedCount == 0 ? purchaseFragment.getResources().getString(R.string.select_an_option) : selectedCount == checkableArrayAdapter.items.size() ? "All Selected" : selectedCount + " Selected";
        Intrinsics.checkNotNull(selectAllOrCount);
        // dropLast removes the trailing comma, so the example above stores A,C, and with nothing
        // selected the empty string stays empty.
        purchaseFragment.weeklyDates = StringsKt.dropLast(selectedNames, 1);
        BankBinding bankBinding = purchaseFragment.binding;
        if (bankBinding != null) {
            bankBinding.countText.setText(selectAllOrCount);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

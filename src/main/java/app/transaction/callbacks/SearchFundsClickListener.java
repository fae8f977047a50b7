/*
 * Click handler reused by three screens. The constructor's type picks the target's class and the
 * action. Type 0 clears the search box on SearchFundsActivity and restores the full list. Type 1
 * sends back navigation to the broker pending-onboarding list. Any other type finishes
 * KycActivity. The target is cast without checks, so a mismatch between type and activity throws
 * on click.
 */
package app.transaction.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.SearchBinding2;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.onboarding.KycActivity;

import kotlin.jvm.internal.Intrinsics;
import app.scheme.ui.SchemeAdapter;

public final class SearchFundsClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    /**
     * Takes the target first and the type second, the reverse of the order in which the fields are
     * declared.
     */
    public SearchFundsClickListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                SearchFundsActivity activity = (SearchFundsActivity) target;
                SearchBinding2 searchBinding = activity.binding;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                searchBinding.editText.setText("");
                // For the "fund" type the full list is filteredItems; other types restore
                // selectedItems, which SchemeCallback fills from the last response.
                if (Intrinsics.areEqual(activity.type, "fund")) {
                    SchemeAdapter schemeAdapter = activity.mSchemeAdapter;
                    if (schemeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                        return;
                    }
                    schemeAdapter.updateItems(activity.type, activity.filteredItems);
                } else {
                    SchemeAdapter schemeAdapter = activity.mSchemeAdapter;
                    if (schemeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                        return;
                    }
                    schemeAdapter.updateItems(activity.type, activity.selectedItems);
                }
                break;
            }
            case 1: {
                BrokerNsePendingOnboardListActivity activity = (BrokerNsePendingOnboardListActivity) target;
                // Goes through onBackPressed, so any back handling that activity defines applies,
                // unlike the plain finish() used for KycActivity.
                activity.onBackPressed();
                break;
            }
            default: {
                KycActivity activity = (KycActivity) target;
                activity.finish();
                break;
            }
        }
    }
}

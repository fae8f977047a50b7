/*
 * Click listener whose kind picks the screen. Kind 0 sends the click to the order status
 * activity's pay-now handler. Any other kind toggles between the search and tab areas of the
 * pending onboard list activity, then calls its setupSearch. Unlike the other listeners here, its
 * constructor takes the activity first and kind second.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import app.databinding.BaseSearchTabsBinding;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

public final class ToggleOnClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatActivity activity = this.target;
        switch (kind) {
            case 0:
                BseOrderStatusActivity.onPayNowClick((BseOrderStatusActivity) activity, view);
                break;
            default:
                BrokerNsePendingOnboardListActivity brokerNsePendingOnboardListActivity = (BrokerNsePendingOnboardListActivity) activity;
                BaseSearchTabsBinding baseSearchTabsBinding = brokerNsePendingOnboardListActivity.binding;
                if (baseSearchTabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = baseSearchTabsBinding.searchContainer;
                // Each view flips on its own: visible (0) becomes gone (8), and anything else,
                // including invisible, becomes visible. Views that start in opposite states stay
                // opposite, so one click shows search and hides the tabs.
                view2.setVisibility(view2.getVisibility() == 0 ? 8 : 0);
                BaseSearchTabsBinding baseSearchTabsBinding2 = brokerNsePendingOnboardListActivity.binding;
                if (baseSearchTabsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = baseSearchTabsBinding2.tabContainer;
                view3.setVisibility(view3.getVisibility() != 0 ? 0 : 8);
                // setupSearch runs on every click, whether search was just shown or hidden.
                brokerNsePendingOnboardListActivity.setupSearch();
                break;
        }
    }

    public ToggleOnClickListener(androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}

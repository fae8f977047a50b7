/*
 * Routes clicks for two screens by the mode fixed at construction: mode 0 starts the onboarding
 * screen from the pending-onboarding list, and every other mode finishes a WebActivity. The target
 * is cast to the class that matches the mode, so pairing a mode with the wrong activity throws
 * ClassCastException only when the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.callbacks4.BaseActivity;
import app.databinding.BaseSearchTabsBinding;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.WebActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity target;

    public ActivityClickListener(BaseActivity activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BrokerNsePendingOnboardListActivity brokerNsePendingOnboardListActivity = (BrokerNsePendingOnboardListActivity) this.target;
                BaseSearchTabsBinding baseSearchTabsBinding = brokerNsePendingOnboardListActivity.binding;
                if (baseSearchTabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disabling the button before startActivity keeps further taps from starting the
                // screen again while it opens; the handler below runs EnableButtonRunnable on the
                // main thread 2000 ms later.
                baseSearchTabsBinding.button.setEnabled(false);

                Intent intent = new Intent(brokerNsePendingOnboardListActivity, BrokerNseOnBoardingActivity.class);
                // putExtras copies every key from the list's extras after this line, so an extra
                // named type in them would replace the value new.
                intent.putExtra("type", "new");
                Bundle extras = brokerNsePendingOnboardListActivity.extras;
                Intrinsics.checkNotNull(extras);
                intent.putExtras(extras);
                brokerNsePendingOnboardListActivity.startActivity(intent);

                new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(brokerNsePendingOnboardListActivity), 2000L);
                return;
            default:
                int status = WebActivity.status;
                ((WebActivity) this.target).finish();
                return;
        }
    }
}

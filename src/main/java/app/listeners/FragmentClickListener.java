/*
 * Click handler with two behaviours chosen by type. Type 0 reads a FatcaDetailsFragment's
 * selection and calls applyYesSelection when it matches "Y", applyNoSelection otherwise. Any other
 * type works on a ChartFragment. With the session feature enabled, it calls handleChartClick and
 * schedules a DeferredAction three seconds later on the main thread; otherwise it counts clicks on
 * the fragment.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.client.profile.ChartFragment;
import kotlin.jvm.internal.Intrinsics;
import app.profile.DeferredAction;
import text.StringUtils;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) this.fragment;
                // Any selection that does not match "Y" falls through to applyNoSelection.
                if (StringUtils.equals(fatcaDetailsFragment.selection, "Y", true)) {
                    fatcaDetailsFragment.applyYesSelection();
                } else {
                    fatcaDetailsFragment.applyNoSelection();
                }
                return;
            }
            default: {
                ChartFragment chartFragment = (ChartFragment) this.fragment;
                UserSession userSession = chartFragment.userSession;
                Intrinsics.checkNotNull(userSession);
                if (userSession.isFeatureEnabled()) {
                    ClientActivity clientActivity = chartFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    AppUtils.handleChartClick(clientActivity);
                    // 3000 ms is three seconds. The posted DeferredAction holds the fragment until
                    // it runs on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(1, chartFragment), 3000L);
                } else if (++chartFragment.clickCount == 25) {
                    // every 25th click triggers the action and restarts the count
                    ClientActivity clientActivity = chartFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    AppUtils.handleRepeatedChartClicks(clientActivity);
                    // The count is reset only after handleRepeatedChartClicks returns, so click 26
                    // starts again at 1. Clicks made while the feature is enabled never change
                    // clickCount, and the count lives on the fragment rather than on this
                    // listener.
                    chartFragment.clickCount = 0;
                }
                return;
            }
        }
    }
}

/*
 * Handles clicks in one of two ways chosen by type. With type 0 the target is a DashboardFragment,
 * and any other type treats it as a Dialog to dismiss. In debug mode a dashboard click shows a
 * loading dialog and posts a DebugLaunchRunnable three seconds later. Otherwise each click raises
 * the fragment's pageCount, and reaching 25 opens an input dialog and resets the count.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public ButtonClickHandler(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                UserSession session = dashboardFragment.userSession;
                Intrinsics.checkNotNull(session);
                if (session.isDebugModeEnabled()) {
                    BrokerActivity activity = dashboardFragment.brokerActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.showLoadingDialog(activity);
                    // The main-looper Handler runs the runnable on the UI thread 3000 ms after the
                    // click.
                    new Handler(Looper.getMainLooper()).postDelayed(new DebugLaunchRunnable(dashboardFragment), 3000L);
                    return;
                }
                // Example: 24 earlier clicks leave pageCount at 24. This click makes it 25, shows
                // the input dialog and sets it back to 0. The counter is left alone while debug
                // mode is on.
                dashboardFragment.pageCount++;
                if (dashboardFragment.pageCount == 25) {
                    BrokerActivity activity2 = dashboardFragment.brokerActivity;
                    Intrinsics.checkNotNull(activity2);
                    AppUtils.showInputDialog(activity2);
                    dashboardFragment.pageCount = 0;
                    return;
                }
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}

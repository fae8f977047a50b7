/*
 * Runnable that closes the progress indicator and then opens the client screen for the pager's
 * current tab with the bundle it was given. Page 1 opens screen 94 and page 2 opens screen 95; any
 * other page only dismisses the progress.
 */
package app.fd;

import android.os.Bundle;

import app.progress.ProgressHelper;

import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenTabTask implements Runnable {
    public final InvestmentTabsFragment fragment;
    public final Bundle args;

    public OpenTabTask(InvestmentTabsFragment investmentTabsFragment, Bundle bundle) {
        this.fragment = investmentTabsFragment;
        this.args = bundle;
    }

    @Override
    public final void run() {

        ProgressHelper.dismiss();
        int currentItem = fragment.getBinding().viewPager.getCurrentItem();
        if (currentItem != 1) {
            if (currentItem == 2) {
                ClientActivity clientActivity = fragment.clientActivity;
                // Only a client host is handled; a null clientActivity throws here after the
                // progress is already closed.
                Intrinsics.checkNotNull(clientActivity);
                clientActivity.displayFragment(95, args);
            }
        } else {
            ClientActivity clientActivity2 = fragment.clientActivity;
            Intrinsics.checkNotNull(clientActivity2);
            clientActivity2.displayFragment(94, args);
        }
    }
}

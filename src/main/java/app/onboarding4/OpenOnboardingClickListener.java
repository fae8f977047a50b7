/*
 * Starts a new MFU onboarding from the pending onboard list screen. It disables the back icon and
 * opens MfuOnboardingActivity with type set to new and the list activity's extras attached. It
 * then posts EnableButtonRunnable to the main looper to run 2000 ms later.
 */
package app.onboarding4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.databinding.SearchTabsBinding2;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenOnboardingClickListener implements View.OnClickListener {

    public final BrokerMfuPendingOnboardListActivity activity;

    public OpenOnboardingClickListener(BrokerMfuPendingOnboardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity = this.activity;
        SearchTabsBinding2 searchTabsBinding2 = brokerMfuPendingOnboardListActivity.binding;
        if (searchTabsBinding2 != null) {
            // A disabled view gets no clicks, so taps on the back icon have no effect from here
            // until something enables it again.
            searchTabsBinding2.backIcon.setEnabled(false);
            Intent intent = new Intent(brokerMfuPendingOnboardListActivity, (Class<?>) MfuOnboardingActivity.class);
            intent.putExtra("type", "new");
            Bundle extras = brokerMfuPendingOnboardListActivity.extras;
            if (extras != null) {
                // putExtras runs after putExtra, so a type key in the bundle replaces the value
                // new.
                intent.putExtras(extras);
            }
            brokerMfuPendingOnboardListActivity.startActivity(intent);
            new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(brokerMfuPendingOnboardListActivity), 2000L);
            return;
        }
        // If binding was never set, this throws Kotlin's UninitializedPropertyAccessException and
        // no activity is started; the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

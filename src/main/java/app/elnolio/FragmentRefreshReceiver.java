/*
 * Broadcast receiver that, on any intent it receives, reloads the fragment in the activity's
 * container with the fixed id if that fragment implements ReloadableFragment; an empty container
 * or any other fragment type is ignored.
 */
package app.elnolio;

import app.callbacks.ReloadableFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import lorvabex.broker.activity.BrokerActivity;

public final class FragmentRefreshReceiver extends BroadcastReceiver {
    public final BrokerActivity activity;

    public FragmentRefreshReceiver(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(2131362343);
        if (fragment instanceof ReloadableFragment) {
            ((ReloadableFragment) fragment).reload();
        }
    }
}

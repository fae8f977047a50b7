/*
 * Saves the owner's popupImagePath as a popup preference when the switch is turned on; turning it
 * off changes nothing.
 */
package app.client.profile;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public class SwitchListener implements CompoundButton.OnCheckedChangeListener {


    public final DashboardFragment2 owner;

    public SwitchListener(final DashboardFragment2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean status) {
        if (status) {

            // Throws if clientSession is null, before anything is saved.
            Intrinsics.checkNotNull(this.owner.clientSession);
            owner.clientSession.savePopupPreference(owner.popupImagePath);

        }
    }
}

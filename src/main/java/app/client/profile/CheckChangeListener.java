/*
 * Saves the host fragment's current selection through its session whenever the watched compound
 * button turns checked; turning it unchecked leaves the stored selection untouched.
 */
package app.client.profile;

import android.widget.CompoundButton;

public final class CheckChangeListener
        implements CompoundButton.OnCheckedChangeListener {

    public final HomeFragment2 host;

    public CheckChangeListener(HomeFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HomeFragment2 host = this.host;
        if (isChecked) {
            host.session.saveSelection(host.selection);
        }
    }
}

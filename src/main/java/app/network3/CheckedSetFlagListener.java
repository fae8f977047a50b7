/*
 * Passes the inverse of a compound button's checked state to the fragment's updateUccVisibility,
 * so a checked button passes false and an unchecked one passes true.
 */
package app.network3;

import android.widget.CompoundButton;

public final class CheckedSetFlagListener implements CompoundButton.OnCheckedChangeListener {
    public final StpFragment fragment;

    public CheckedSetFlagListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        StpFragment stpFragment = fragment;
        if (isChecked) {
            stpFragment.updateUccVisibility(false);
        } else {
            stpFragment.updateUccVisibility(true);
        }
    }
}

/*
 * When a compound button turns checked, stores the fragment's selectedValue as the session's
 * selected option; unchecking leaves the session alone.
 */
package app.callbacks;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReloadableFragment fragment;

    public CheckedChangeListener(ReloadableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        ReloadableFragment fragment = this.fragment;
        if (isChecked) {
            // selectedValue is read at check time, not when the listener is built.
            fragment.userSession.setSelectedOption(fragment.selectedValue);
        }
    }
}

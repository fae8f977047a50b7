/*
 * Turns the nominee-count radio choice into a call that asks the fragment for 1, 2 or 3 empty
 * nominee entries.
 */
package app.listeners;

import android.widget.RadioGroup;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final NomineeFragment fragment;

    public RadioGroupCheckListener(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i4) {
        // Any other checked id, including -1 when the group is cleared, does nothing.
        switch (i4) {
            case R.id.radioNominee1:
                fragment.addEmptyNominees(1);
                return;
            case R.id.radioNominee2:
                fragment.addEmptyNominees(2);
                return;
            case R.id.radioNominee3:
                fragment.addEmptyNominees(3);
                return;
            default:
                return;
        }
    }

}

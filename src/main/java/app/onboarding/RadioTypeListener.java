/*
 * Maps the nominee-count radio buttons to the fragment: the first, second and third options call
 * addPlaceholderNominees with 1, 2 and 3, and any other checked id does nothing.
 */
package app.onboarding;

import android.widget.RadioGroup;

public final class RadioTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final NomineeFragment fragment;

    public RadioTypeListener(NomineeFragment nomineeFragment) {
        fragment = nomineeFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        NomineeFragment f = fragment;
        switch (i) {
            case R.id.nomineeOptionOne:
                f.addPlaceholderNominees(1);
                break;
            case R.id.nomineeOptionTwo:
                f.addPlaceholderNominees(2);
                break;
            case R.id.nomineeOptionThree:
                f.addPlaceholderNominees(3);
                break;
        }
    }
}

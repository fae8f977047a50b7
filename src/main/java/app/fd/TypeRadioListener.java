/*
 * Listener for the Gold and Demat radio group of a ShareBondFragment. It picks the note text from
 * the new type and the current showScheme state, using the same four note strings and overlay rule
 * as SwitchRadioListener. As a result, both listeners leave the same note and overlay state
 * whichever group is changed last.
 */
package app.fd;

import android.widget.RadioGroup;

import app.databinding.FormBinding9;

public final class TypeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ShareBondFragment fragment;

    public TypeRadioListener(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ShareBondFragment shareBondFragment = this.fragment;
        // The overlay appears only for Demat with showScheme unchecked. Gold hides the overlay
        // before its note is set, and an id matching neither button changes nothing.
        if (i != R.id.radioButtonGold) {
            if (i == R.id.radioButtonDemat) {
                if (((FormBinding9) shareBondFragment.getBinding()).showScheme.isChecked()) {
                    ((FormBinding9) shareBondFragment.getBinding()).noteLayout.noteText.setText(shareBondFragment.getString(R.string.note_demat));
                    shareBondFragment.hideOverlay();
                    return;
                }
                ((FormBinding9) shareBondFragment.getBinding()).noteLayout.noteText.setText(shareBondFragment.getString(R.string.note_demat_pledge));
                shareBondFragment.showOverlay();
            }
        } else {
            shareBondFragment.hideOverlay();
            if (((FormBinding9) shareBondFragment.getBinding()).showScheme.isChecked()) {
                ((FormBinding9) shareBondFragment.getBinding()).noteLayout.noteText.setText(shareBondFragment.getString(R.string.note_gold));
            } else {
                ((FormBinding9) shareBondFragment.getBinding()).noteLayout.noteText.setText(shareBondFragment.getString(R.string.note_gold_pledge));
            }
        }
    }
}

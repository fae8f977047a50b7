/*
 * Radio-group listener for a ShareBondFragment that reacts to a change between showScheme and
 * showFolio. It sets the note text from that choice combined with the current Gold or Demat
 * selection, and shows or hides the overlay.
 */
package app.fd;

import android.widget.RadioGroup;

import app.databinding.FormBinding9;

public final class SwitchRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ShareBondFragment fragment;

    public SwitchRadioListener(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ShareBondFragment shareBondFragment = this.fragment;
        // showScheme always hides the overlay, showFolio shows it only when Demat is checked, and
        // any other id changes nothing. Example: showFolio with Demat checked gives
        // note_demat_pledge and shows the overlay.
        if (i != R.id.showScheme) {
            if (i == R.id.showFolio) {
                ((FormBinding9) shareBondFragment.getBinding()).noteLayout.noteText.setText(((FormBinding9) shareBondFragment.getBinding()).radioButtonDemat.isChecked() ? shareBondFragment.getString(R.string.note_demat_pledge) : shareBondFragment.getString(R.string.note_gold_pledge));
                if (((FormBinding9) shareBondFragment.getBinding()).radioButtonDemat.isChecked()) {
                    shareBondFragment.showOverlay();
                } else {
                    shareBondFragment.hideOverlay();
                }
            }
        } else {
            ((FormBinding9) shareBondFragment.getBinding()).noteLayout.noteText.setText(((FormBinding9) shareBondFragment.getBinding()).radioButtonDemat.isChecked() ? shareBondFragment.getString(R.string.note_demat) : shareBondFragment.getString(R.string.note_gold));
            shareBondFragment.hideOverlay();
        }
    }
}

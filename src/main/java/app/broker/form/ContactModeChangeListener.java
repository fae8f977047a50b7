/*
 * Switches the client onboarding form between two entry modes when the radio selection changes,
 * updating the PAN input and fragment fields that other listeners read. The first button makes the
 * PAN field read-only with an end icon, sets primaryMode to "e" and sets pendingFlag to false, so
 * CasOpenClickListener opens a search sheet on tap. The second button makes the field typeable,
 * sets primaryMode to "n" and pendingFlag to true, and clears the mobile and email fields.
 * SubmitClickListener later validates the PAN according to primaryMode.
 */
package app.broker.form;

import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import app.databinding.CasImportBaseBinding;

public final class ContactModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ClientOnboardingFragment fragment;
    public final Drawable endDrawable;

    public ContactModeChangeListener(ClientOnboardingFragment fragment, Drawable endDrawable) {
        this.fragment = fragment;
        this.endDrawable = endDrawable;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ClientOnboardingFragment frag = this.fragment;
        Drawable dr = this.endDrawable;

        if (i == R.id.radioButton1_933) {
            ((CasImportBaseBinding) frag.getBinding()).panInput.setFocusable(false);
            ((CasImportBaseBinding) frag.getBinding()).panInput.setFocusableInTouchMode(false);
            ((CasImportBaseBinding) frag.getBinding()).panInput.setHint(frag.getString(R.string.tin_number_hint));
            frag.setPanEntryMode(false);
            ((CasImportBaseBinding) frag.getBinding()).panInput.setText("");
            frag.pendingFlag = false;
            frag.primaryMode = "e";
            ((CasImportBaseBinding) frag.getBinding()).panInput.setCompoundDrawables(null, null, dr, null);
            frag.brokerFlag = Boolean.FALSE;
            frag.updateTabColors();
        } else if (i == R.id.radioButton2_93d) {
            ((CasImportBaseBinding) frag.getBinding()).panInput.setFocusable(true);
            ((CasImportBaseBinding) frag.getBinding()).panInput.setFocusableInTouchMode(true);
            ((CasImportBaseBinding) frag.getBinding()).panInput.setCompoundDrawables(null, null, null, null);
            frag.primaryMode = "n";
            frag.setPanEntryMode(true);
            frag.pendingFlag = true;
            ((CasImportBaseBinding) frag.getBinding()).mobileField.setText("");
            ((CasImportBaseBinding) frag.getBinding()).emailField.setText("");
            ((CasImportBaseBinding) frag.getBinding()).panInput.setText("");
            frag.brokerFlag = Boolean.TRUE;
            frag.updateTabColors();
        } else {
            ((CasImportBaseBinding) frag.getBinding()).panInput.setFocusable(false);
            ((CasImportBaseBinding) frag.getBinding()).panInput.setFocusableInTouchMode(false);
        }
    }
}

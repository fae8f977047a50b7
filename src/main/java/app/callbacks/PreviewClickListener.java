/*
 * Click callback for the broadcast form. For one fixed view id, in any mode other than "preview",
 * it resets the form to its default look: the three inputs get the same default string, the title
 * text, background and colours change, and the avatar is hidden.
 */
package app.callbacks;

import android.view.View;

import app.databinding.EditFormBinding;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import androidx.core.content.ContextCompat;

public final class PreviewClickListener implements ViewSelectionCallback {
    public final String mode;
    public final BroadcastFragment fragment;

    public PreviewClickListener(String mode, BroadcastFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onViewSelected(View v) {
        // The id is compared first, so clicks on other views never evaluate the mode; on a
        // matching click a null mode throws NullPointerException.
        if (v.getId() == 2131361997 && !this.mode.equals("preview")) {
            BroadcastFragment brokerFragment = this.fragment;
            ((EditFormBinding) brokerFragment.getBinding()).phoneInput.setText(brokerFragment.getString(2131952400));
            ((EditFormBinding) brokerFragment.getBinding()).emailInput.setText(brokerFragment.getString(2131952400));
            ((EditFormBinding) brokerFragment.getBinding()).nameInput.setText(brokerFragment.getString(2131952400));
            ((EditFormBinding) brokerFragment.getBinding()).titleText.setText(brokerFragment.getString(2131953952));
            ((EditFormBinding) brokerFragment.getBinding()).avatarImage.setVisibility(8);
            ((EditFormBinding) brokerFragment.getBinding()).footerLayout.setBackgroundResource(2131231034);
            ((EditFormBinding) brokerFragment.getBinding()).titleText.setTextColor(ContextCompat.getColor(brokerFragment.requireActivity(), 2131099682));
            ((EditFormBinding) brokerFragment.getBinding()).iconImage.setColorFilter(ContextCompat.getColor(brokerFragment.requireActivity(), 2131099819));
        }
    }
}

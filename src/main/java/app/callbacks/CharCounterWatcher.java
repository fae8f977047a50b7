/*
 * TextWatcher for the broadcast form that, after each edit, writes the email field's character
 * count as "n/100" into the subtitle; the other two callbacks only check their argument.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.EditFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CharCounterWatcher implements TextWatcher {
    public final BroadcastFragment fragment;

    public CharCounterWatcher(BroadcastFragment broadcastFragment) {
        this.fragment = broadcastFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        BroadcastFragment broadcastFragment = this.fragment;
        // The count is read back from the bound emailInput, not from the editable passed in.
        int length = ((EditFormBinding) broadcastFragment.getBinding()).emailInput.getText().length();
        EditFormBinding editFormBinding = (EditFormBinding) broadcastFragment.getBinding();
        // For example, 37 characters give "37/100"; nothing here stops input past 100.
        editFormBinding.subtitleText.setText(length + "/100");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}

/*
 * Marks the FD form's investor as not loaded on every edit of the watched field, so an investor
 * loaded earlier is no longer taken as current once the text has changed.
 */
package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

public final class ResetFlagWatcher implements TextWatcher {
    public final FdFormFragment fragment;

    public ResetFlagWatcher(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.fragment.isInvestorLoaded = false;
    }
}

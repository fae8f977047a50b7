/*
 * Paints a focused view with the accent color taken from the fragment's activity and resets it to
 * color 0, fully transparent, when focus leaves; requireActivity throws if the fragment is
 * detached.
 */
package app.broker.form;

import android.view.View;
import androidx.core.content.ContextCompat;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final ClientOnboardingFragment fragment;

    public FocusColorListener(ClientOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            view.setBackgroundColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.p7_accent));
            return;
        }
        view.setBackgroundColor(0);
    }
}

/*
 * Caps the inflation rate inside the goal form's includedSection: an integer above 100 is replaced
 * by "100" with a short error_percentage toast, and null, blank or isNullKeyword-rejected text is
 * ignored; the before and after callbacks do nothing.
 */
package app.goal;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.databinding.GoalFormBaseBinding;
import app.util2.AppUtils2;

import kotlin.text.StringsKt;

public final class PercentLimitWatcherB implements TextWatcher {

    public final GoalFormFragment clientFragment;

    public PercentLimitWatcherB(GoalFormFragment clientFragment) {
        this.clientFragment = clientFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        GoalFormFragment fragment = this.clientFragment;
        // All three conditions must hold; isNullKeyword has to return true for the value to be
        // checked.
        if (charSequence != null && !StringsKt.isBlank(charSequence) && AppUtils2.isNullKeyword(this, charSequence.toString())) {
            try {
                // percentages above 100 are reset to 100
                if (charSequence.length() != 0 && Integer.parseInt(charSequence.toString()) > 100) {
                    (((GoalFormBaseBinding) fragment.getBinding()).includedSection.etInflationRate).setText("100");

                    // Overflowing input such as "99999999999" and decimals both make parseInt
                    // throw, so neither is capped.
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_percentage), 0).show();
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

}

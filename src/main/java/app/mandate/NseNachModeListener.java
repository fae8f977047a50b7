/*
 * Radio-group listener that switches the NSE form between its two mandate modes. It sets the
 * activity's mandateMode, which the continue handler reads, and shows or hides the NACH section to
 * match.
 */
package app.mandate;

import android.widget.RadioGroup;

import app.databinding.NseMandateFormBinding;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseNachModeListener implements RadioGroup.OnCheckedChangeListener {
    public final NseMandateFormActivity activity;

    public NseNachModeListener(NseMandateFormActivity nseMandateFormActivity) {
        this.activity = nseMandateFormActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        if (checkedId == R.id.nach) {
            NseMandateFormBinding nseMandateFormBinding = nseMandateFormActivity.binding;
            if (nseMandateFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE: choosing the nach option shows the NACH layout and sets the mode
            // to nach.
            nseMandateFormBinding.nachLayout.setVisibility(0);
            nseMandateFormActivity.mandateMode = "nach";
            return;
        }
        // Any id other than the two handled options leaves both the layout and the mode unchanged.
        if (checkedId != R.id.physical) {
            return;
        }
        NseMandateFormBinding nseMandateFormBinding2 = nseMandateFormActivity.binding;
        if (nseMandateFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE: this hides the NACH layout for physical mode.
        nseMandateFormBinding2.nachLayout.setVisibility(8);
        nseMandateFormActivity.mandateMode = "physical";
    }
}

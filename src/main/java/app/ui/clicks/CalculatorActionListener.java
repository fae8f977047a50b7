/*
 * Routes a click by kind: kind 0 closes the CalculatorsActivity held in target, and any other kind
 * shows or hides the guardian part of a NomineeFragment's pop-up form from the state of its
 * switch. The target must be of the type its kind expects, or the cast in onClick throws
 * ClassCastException. The nominee branch reads popUpBinding and dobField again before each use,
 * and throws as soon as either one is still unset.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.databinding.AbstractFormBinding2;
import app.listeners.NomineeFragment;

import lorvabex.common.calculator.CalculatorsActivity;

import lorvabex.utils.customView.CustomEditText;

public final class CalculatorActionListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 for the activity, any other value for the nominee form.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so its runtime type has to match kind.
     */
    public final Object target;

    public CalculatorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CalculatorsActivity calculatorsActivity = (CalculatorsActivity) this.target;
                int i = CalculatorsActivity.DEFAULT_CODE;
                // finish() runs after the back handling whatever that handling did, so the
                // activity is finished in both cases.
                calculatorsActivity.onBackPressed();
                calculatorsActivity.finish();
                return;
            default:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                AbstractFormBinding2 abstractFormBinding2 = nomineeFragment.popUpBinding;
                if (abstractFormBinding2 == null) {
                    // Kotlin's helper throws UninitializedPropertyAccessException with the given
                    // name, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // Switch on: the guardian fields are shown and only the date of birth is cleared,
                // while the first and third inputs keep their text.
                if (abstractFormBinding2.toggleSwitch.isChecked()) {
                    AbstractFormBinding2 abstractFormBinding22 = nomineeFragment.popUpBinding;
                    if (abstractFormBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    abstractFormBinding22.guardianLayout.setVisibility(View.VISIBLE);
                    CustomEditText dobEditText = nomineeFragment.dobField;
                    if (dobEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                        throw null;
                    }
                    // The text is reset only when it is not empty: text of length 10 is set to "",
                    // and an empty field is left as it is.
                    if (dobEditText.getText().toString().length() > 0) {
                        TextView textView = nomineeFragment.dobField;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                            throw null;
                        }
                        textView.setText("");
                        return;
                    }
                    return;
                }
                // Switch off: the date of birth and both inputs are cleared, then the guardian
                // layout is set to GONE so it takes no layout space.
                TextView textView2 = nomineeFragment.dobField;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                    throw null;
                }
                textView2.setText("");
                AbstractFormBinding2 abstractFormBinding23 = nomineeFragment.popUpBinding;
                if (abstractFormBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                abstractFormBinding23.thirdCustomInput.setText("");
                AbstractFormBinding2 abstractFormBinding24 = nomineeFragment.popUpBinding;
                if (abstractFormBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                abstractFormBinding24.firstCustomInput.setText("");
                AbstractFormBinding2 abstractFormBinding25 = nomineeFragment.popUpBinding;
                if (abstractFormBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                abstractFormBinding25.guardianLayout.setVisibility(View.GONE);
                return;
        }
    }
}

/*
 * Reacts to checked changes in the option radio group by writing an investment-type code to the
 * NseTransactionActivity. It then has the activity recompute its form visibility. Ids other than
 * the three known buttons leave the activity untouched.
 */
package app.transaction.callbacks;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Maps the option radio buttons to the codes G, DP and DR in NseTransactionActivity.
 */
public final class NseOptionRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final NseTransactionActivity activity;

    public NseOptionRadioListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        int index = NseTransactionActivity.DEFAULT_INDEX;

        RadioButton radioButton =
                radioGroup.findViewById(checkedId);

        // Returns early only when the button exists but is unchecked. A missing view, such as the
        // -1 id RadioGroup reports when cleared, falls through to the switch and matches no case.
        if (radioButton != null
                && !radioButton.isChecked()) {

            return;
        }

        NseTransactionActivity activity = this.activity;

        switch (checkedId) {

            case R.id.growth_rb:

                // The code is set first so that updateFormVisibility, called next, can read the
                // new value.
                activity.investmentType = "G";

                activity.updateFormVisibility();
                break;

            case R.id.dedicated_rb:

                activity.investmentType = "DP";

                activity.updateFormVisibility();
                break;

            case R.id.divident_rb:

                activity.investmentType = "DR";

                activity.updateFormVisibility();
                break;
        }
    }
}

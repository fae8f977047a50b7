package app.transaction.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Clears the input and shows or hides its section when the switch on the NSE screen changes.
 */

public final class NseCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final NseTransactionActivity activity;

    public NseCheckedChangeListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override public final void onCheckedChanged(CompoundButton compoundButton,
            boolean isChecked) {

        // Cleared on both transitions, so text typed while the section was visible does not remain
        // once it is hidden or shown again.
        activity.binding.topPanel.inputField.setText(null);
        if (isChecked) {
            activity.binding.topPanel.sectionLayout.setVisibility(View.VISIBLE);
            return;
        }
        activity.binding.topPanel.sectionLayout.setVisibility(View.GONE);
    }
}

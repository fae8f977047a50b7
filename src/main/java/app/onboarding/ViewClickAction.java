package app.onboarding;

import android.view.View;

import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * One click listener shared by two screens. kind picks the branch, and target must be the matching
 * type or the cast throws ClassCastException.
 */
public final class ViewClickAction implements View.OnClickListener {
    public final int kind; // 0 = FATCA details fragment, any other value = NSE transaction screen
    public final Object target;

    public ViewClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                FatcaDetailsFragment fragment = (FatcaDetailsFragment) target;
                // restore the saved value and switch back from the edit layout
                fragment.binding.valueText.setText(fragment.savedValue);
                fragment.binding.displayLayout.setVisibility(View.VISIBLE);
                fragment.binding.editLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                NseTransactionActivity activity = (NseTransactionActivity) target;
                // Proceeding is skipped while the investor has no bank to pay from, so the click
                // then does nothing.
                if (!activity.getBankList().isEmpty()) {
                    activity.proceed(true);
                }
                break;
            }
        }
    }
}

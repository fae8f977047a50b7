/*
 * One click handler serves two kinds of target, chosen by type. Type 0 treats target as a
 * KycDetailsFragment: it hides the second date error and, only when a broker activity is attached,
 * opens a date picker preset to the fragment's calendar and wired to secondDateListener. Any other
 * type casts target to AlertDialog2 and dismisses it. The cast happens at click time, so a target
 * of the wrong class for its type fails only when clicked.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.FormBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callbacks.AlertDialog2;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Calendar;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                KycDetailsFragment kycDetailsFragment = (KycDetailsFragment) target;
                FormBaseBinding formBaseBinding = kycDetailsFragment.binding;
                if (formBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the error view stops taking up space as well as being hidden.
                formBaseBinding.secondDateError.setVisibility(8);
                if (kycDetailsFragment.brokerActivity != null) {
                    BrokerNseOnBoardingActivity activity = kycDetailsFragment.brokerActivity;
                    Intrinsics.checkNotNull(activity);
                    Calendar calendar = kycDetailsFragment.calendar;
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                    // zero-based, which is the form DatePickerDialog expects, so a calendar set in
                    // March passes month 2.
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    Jh2DobDateListener secondDateListener = kycDetailsFragment.secondDateListener;
                    new DatePickerDialog(activity, secondDateListener, year, month, day).show();
                }
                return;
            }
            default: {
                // the static value is read but not used
                int state = OnBoardingActivity.state;
                ((AlertDialog2) target).dismiss();
                return;
            }
        }
    }
}

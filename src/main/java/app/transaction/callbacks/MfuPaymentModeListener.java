/*
 * Records the chosen payment mode on MfuTransactionActivity as "email" or "payNow", taken from the
 * checked radio id.
 */
package app.transaction.callbacks;

import android.widget.RadioGroup;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

    public final class MfuPaymentModeListener implements RadioGroup.OnCheckedChangeListener {

        public final MfuTransactionActivity activity;

        public MfuPaymentModeListener(MfuTransactionActivity activity) {
           this.activity = activity;
        }

        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            MfuTransactionActivity activity = this.activity;
            // RadioGroup passes -1 when its selection is cleared. That case and any unknown id
            // leave paymentMode as it was.
            switch (checkedId) {
                case -1:
                    // selection cleared
                    String mode = activity.paymentMode;
                    Intrinsics.areEqual(mode, "");
                    break;
                case R.id.email:
                    activity.paymentMode = "email";
                    break;
                case R.id.payNow:
                    activity.paymentMode = "payNow";
                    break;
                default:
                    int defaultIndex = MfuTransactionActivity.DEFAULT_INDEX;
                    break;
            }

        }
    }

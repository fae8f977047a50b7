/*
 * Maps radio selections on MfuTransactionActivity to an investment type of "DP", "DR" or "G" and
 * then calls fetchPurchaseOptions. While the activity's isLoading flag is set, a change only
 * clears the flag, so the first change seen during loading triggers no fetch.
 */
package app.transaction.callbacks;

import android.widget.RadioGroup;

import lorvabex.common.alltransactions.MfuTransactionActivity;

    public final class MfuOptionListener implements RadioGroup.OnCheckedChangeListener {

       public final MfuTransactionActivity activity;

         public MfuOptionListener(MfuTransactionActivity activity) {
              this.activity = activity;
         }

        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            MfuTransactionActivity activity = this.activity;
            if (!activity.isLoading) {
                // Ids other than these three leave investmentType unchanged and start no fetch.
                switch (checkedId) {
                    case R.id.DP:
                        activity.investmentType = "DP";
                        activity.fetchPurchaseOptions();
                        break;
                    case R.id.DR:
                        activity.investmentType = "DR";
                        activity.fetchPurchaseOptions();
                        break;

                    case R.id.G:
                        activity.investmentType = "G";
                        activity.fetchPurchaseOptions();
                        break;
                }

            } else {
                activity.isLoading = false;
            }
        }
    }

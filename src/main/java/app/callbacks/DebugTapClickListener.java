package app.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.payment.PaymentOtpFragment;
import app.util2.AppUtils;

/**
 * Mode 0: in debug mode shows a loading dialog and opens DebugActivity after 3 seconds, otherwise
 * counts taps and shows the input dialog on every 50th tap.
 * Any other mode dismisses the target dialog fragment while its dialog is showing.
 */
public final class DebugTapClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment target;

    public DebugTapClickListener(int mode, Fragment target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Mode 0 needs a ReloadableFragment as target.
                ReloadableFragment fragment = (ReloadableFragment) this.target;
                if (fragment.userSession.isDebugMode()) {
                    AppUtils.showLoadingDialog(fragment.brokerActivity);
                    // The no-argument Handler uses the current thread's looper, so the runnable
                    // runs on the click thread 3000 ms later. Nothing here dismisses the loading
                    // dialog.
                    new Handler().postDelayed(new OpenDebugActivityRunnable(fragment), 3000L);
                } else {
                    fragment.tapCount++;
                    // The count lives on the fragment and resets after reaching 50, so the dialog
                    // appears on taps 50, 100, 150 and so on.
                    if (fragment.tapCount == 50) {
                        AppUtils.showInputDialog(fragment.brokerActivity);
                        fragment.tapCount = 0;
                    }
                }
                return;
            }
            default: {
                // Other modes need a PaymentOtpFragment as target.
                DialogFragment dialogFragment = (PaymentOtpFragment) this.target;
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialogFragment.dismiss();
                }
                return;
            }
        }
    }
}

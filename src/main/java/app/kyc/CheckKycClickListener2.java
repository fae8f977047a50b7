/*
 * Handles a click on the KYC check screen. When kycVerified is true it returns profileData to the
 * caller as an OK result and closes. Otherwise it shows a non-cancelable bottom sheet whose cancel
 * and close buttons only dismiss the sheet. The sheet's proceed button goes through
 * ActivityFinishClickListener with type 0 and returns that same result.
 */
package app.kyc;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.ActionRowBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckKycClickListener2 implements View.OnClickListener {
    public final CommonCheckKycActivity activity;

    public CheckKycClickListener2(CommonCheckKycActivity commonCheckKycActivity) {
        this.activity = commonCheckKycActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonCheckKycActivity activity = this.activity;
        // areEqual treats a null kycVerified as not verified, so null leads to the dialog branch.
        if (Intrinsics.areEqual(activity.kycVerified, Boolean.TRUE)) {
            Intent resultIntent = new Intent().putExtra("profileData", activity.profileData);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        } else if (!activity.isFinishing()) {
            // Non-cancelable dialog offering the available actions
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            ActionRowBinding binding = ActionRowBinding.inflate(layoutInflater);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            dialog.show();
            DismissDialogClickListener dismissListener = new DismissDialogClickListener(dialog);
            binding.cancelButton.setOnClickListener(dismissListener);
            CloseDialogClickListener closeListener = new CloseDialogClickListener(dialog);
            binding.closeButton.setOnClickListener(closeListener);
            // Type 0 makes proceed return profileData exactly as the verified branch above does.
            ActivityFinishClickListener finishListener = new ActivityFinishClickListener(activity, 0);
            binding.proceedButton.setOnClickListener(finishListener);
        }
    }
}

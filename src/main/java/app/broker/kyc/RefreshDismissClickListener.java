/*
 * Reloads the KYC client list from page 1 with the current page size and search text, then closes
 * the bottom sheet if one was given.
 */
package app.broker.kyc;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RefreshDismissClickListener implements View.OnClickListener {
    public final KycClientsFragment fragment;
    public final BottomSheetDialog dialog;

    public RefreshDismissClickListener(KycClientsFragment kycClientsFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = kycClientsFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Page 1 is passed directly; the fragment's page field is not changed here.
        this.fragment.loadClients(1, this.fragment.pageSize, this.fragment.searchText);
        BottomSheetDialog bottomSheetDialog = this.dialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }
}

/*
 * Handles a choice in a row's popup menu by calling the fragment's handleKycResult with the
 * captured position and record, passing true as the third argument only for the second of two menu
 * item ids.
 */
package app.ui.portfolio;

import app.broker.kyc.KycClientsFragment;

import android.view.MenuItem;

import kyc.KycDataDto;

import androidx.appcompat.widget.PopupMenu;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final KycClientsFragment owner;
    public final int position;
    public final kyc.KycDataDto transaction;

    public MenuItemClickListener(KycClientsFragment owner, int position, KycDataDto transaction) {
        this.owner = owner;
        this.position = position;
        this.transaction = transaction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // A null item yields a null id, which matches neither branch, so nothing is called.
        Integer itemId = item != null ? item.getItemId() : null;



        KycDataDto txnObj = this.transaction;
        KycClientsFragment ownerObj = this.owner;
        int posObj = this.position;

        if (itemId != null && itemId == 2131366268) {
            ownerObj.handleKycResult(posObj, txnObj, false, false);
        } else if (itemId != null && itemId == 2131364292) {
            ownerObj.handleKycResult(posObj, txnObj, true, false);
        }

        // False is returned for every item, so the click is reported as not consumed.
        return false;
    }
}

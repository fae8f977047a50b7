/*
 * Builds and shows a popup menu anchored at the row's ivMeatBall icon when that icon is tapped.
 * The menu is inflated from a menu resource and asked through reflection to show item icons. It is
 * then given a MenuItemClickListener carrying the fragment, position and record captured when the
 * row was bound.
 */
package app.ui.portfolio;

import android.os.Bundle;
import android.view.View;

import java.lang.reflect.Field;

import androidx.appcompat.widget.PopupMenu;


import kyc.KycDataDto;

public final class MoreMenuClickListener implements View.OnClickListener {


    public final app.ui.portfolio.TransactionAdapter adapter;
    public final app.ui.portfolio.TransactionViewHolder holder;
    public final kyc.KycDataDto transaction;
    public final int position;

    public MoreMenuClickListener(TransactionAdapter adapter, TransactionViewHolder holder, KycDataDto transaction, int pos) {
        this.adapter = adapter;
        this.holder = holder;
        this.transaction = transaction;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        app.ui.portfolio.TransactionViewHolder viewHolder = this.holder;
        app.ui.portfolio.TransactionAdapter adp = this.adapter;

        app.broker.kyc.KycClientsFragment fragmentOwner = adp.owner;

        new Bundle();


        PopupMenu popup = new PopupMenu(adp.context, viewHolder.binding.ivMeatBall);

        popup.getMenuInflater().inflate(2131689472, popup.getMenu());

        try {
            // The private mPopup helper is read by reflection and setForceShowIcon(true) is
            // invoked on it; any exception is swallowed and the menu still shows.
            Field f = PopupMenu.class.getDeclaredField("mPopup");
            f.setAccessible(true);
            Object helper = f.get(popup);
            helper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class)
                    .invoke(helper, true);
        } catch (Exception ignored) {
            // Icons stay hidden when the popup helper cannot be reached.
        }


        popup.getMenu().findItem(2131366268);

        popup.getMenu().findItem(2131364292);

        int posCopy = this.position;
        kyc.KycDataDto txnCopy = this.transaction;

       popup.setOnMenuItemClickListener(new MenuItemClickListener(fragmentOwner, posCopy, txnCopy));

        // The listener is set before show, so the first choice already reaches it.
        popup.show();

    }
}

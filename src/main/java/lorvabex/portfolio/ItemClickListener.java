/*
 * Holds the TxnClickListener for one transaction row; a click only reads that reference and
 * ignores the position.
 */
package lorvabex.portfolio;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final TxnClickListener host;

    public ItemClickListener(TxnClickListener navigator, int position) {
        this.host = navigator;
    }

    @Override
    public final void onClick(View v) {
        TxnClickListener navigator = this.host;
        navigator.getClass();

    }
}

/*
 * Item-click listener with an empty handler, so clicking any row of the list it is set on has no
 * effect.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class TransactionItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item clicks need no handling here.
    }
}

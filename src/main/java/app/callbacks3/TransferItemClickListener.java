/*
 * Stores the zero-based position of the tapped row in the activity's selectedArnIndex field. The
 * view and row id are not used.
 */
package app.callbacks3;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.client.activity.TransferHoldingActivity;

public final class TransferItemClickListener implements AdapterView.OnItemClickListener {
    public final TransferHoldingActivity activity;

    public TransferItemClickListener(TransferHoldingActivity transferHoldingActivity) {
        this.activity = transferHoldingActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.selectedArnIndex = position;
    }
}

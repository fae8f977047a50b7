package app.clientlist;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Holder with no views bound of its own; TransactionClickListener reads its position at click
 * time.
 */
public final class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);

    }
}

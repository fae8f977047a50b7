/*
 * Shows or hides one row's remarks text on each click of its toggle.
 */
package app.orders;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RemarksToggleListener implements View.OnClickListener {
    public final TransactionViewHolder holder;

    public RemarksToggleListener(TransactionViewHolder transactionViewHolder) {
        this.holder = transactionViewHolder;
    }

    @Override
    public final void onClick(View v) {
        TransactionViewHolder transactionViewHolder = this.holder;
        View remarksView = transactionViewHolder.binding.tvRemarks;
        Intrinsics.checkNotNullExpressionValue(remarksView, "tvRemarks");
        // 0 is View.VISIBLE and 8 is View.GONE, so any state other than visible, INVISIBLE
        // included, turns visible on the next click.
        if (remarksView.getVisibility() == 0) {
            transactionViewHolder.binding.tvRemarks.setVisibility(8);
        } else {
            transactionViewHolder.binding.tvRemarks.setVisibility(0);
        }
    }
}

/*
 * Click listener with two roles, chosen by kind. Kind 0 toggles a RemarkViewHolder's tvRemarks
 * between VISIBLE and GONE. Any other kind dismisses the Dialog held in target.
 */
package app.callbacks2;

import android.view.View;

public final class RemarkToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RemarkToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            ((android.app.Dialog) this.target).dismiss();
            return;
        }
        RemarkViewHolder holder = (RemarkViewHolder) this.target;
        // An INVISIBLE view counts as not visible, so the next click makes it VISIBLE.
        if (holder.binding.tvRemarks.getVisibility() == View.VISIBLE) {
            holder.binding.tvRemarks.setVisibility(View.GONE);
        } else {
            holder.binding.tvRemarks.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Holds one period row's text view and the adapter whose periods and context it reads when
 * repainting.
 */
package app.ui.portfolio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PeriodViewHolder extends RecyclerView.ViewHolder {
    public final lorvabex.utils.customView.CustomTextViewLight periodText;
    public final app.ui.portfolio.PeriodAdapter adapter;

    public PeriodViewHolder(app.ui.portfolio.PeriodAdapter periodAdapter, View itemView) {
        super(itemView);
        this.adapter = periodAdapter;
        // periodText is looked up once here and reused on every rebind.
        this.periodText = itemView.findViewById(2131366322);

    }

    /**
     * Paints periodText with the highlight text and background colors when selectedPos is 7, and
     * with the plain background and black text otherwise; with an empty periods array nothing is
     * painted.
     */
    public final void applyPeriodHighlight(int selectedPos) {
        int idx = 0;
        int length = this.adapter.periods.length;
          while (idx < length) {
            lorvabex.utils.customView.CustomTextViewLight tv = this.periodText;
            if (selectedPos == 7) {
                  tv.setTextColor(this.adapter.context.getResources().getColor(2131100601));
                tv.setBackgroundColor(this.adapter.context.getResources().getColor(2131099726));
            } else {
                  tv.setBackgroundColor(this.adapter.context.getResources().getColor(2131100601));
                tv.setTextColor(android.graphics.Color.BLACK);
            }
            idx++;
        }
    }
}

/*
 * Spaces a three-column grid evenly: each item gets a share of the gap on each side, and only the
 * first row gets top spacing.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // -1 when the view has no view holder
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        int i = adapterPosition % 3;
        int i2 = this.spacing;
        // With spacing 30, column 0 gets 30 left and 10 right, column 1 gets 20 and 20, and column
        // 2 gets 10 and 30, so each inner gap is 30.
        rect.left = i2 - ((i * i2) / 3);
        rect.right = ((i + 1) * i2) / 3;
        if (adapterPosition < 3) {
            rect.top = i2;
        }
        rect.bottom = i2;
    }
}

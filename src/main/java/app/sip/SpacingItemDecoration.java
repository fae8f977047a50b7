package app.sip;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/**
 * SpacingItemDecoration is used to add consistent spacing around items
 * in a RecyclerView.
 *
 * @property spacing Space (in pixels) to apply on all sides of each item.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   public final int spacing;

   public SpacingItemDecoration(int spacing) {
      super();
      this.spacing = spacing;
   }

   /**
    * Adds the same offset on all four sides, so neighbouring items end up 2×spacing apart. With
    * spacing 8, items are 16 px apart and 8 px from the list edges.
    */
   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      outRect.top = this.spacing;
      outRect.bottom = this.spacing;
      outRect.left = this.spacing;
      outRect.right = this.spacing;
   }
}
